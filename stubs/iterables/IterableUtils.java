// Stand-in for kotlin.collections.CollectionsKt__IterablesKt under a readable name.
package iterables;

import kotlin.collections.CollectionsKt;

@SuppressWarnings("unchecked")
public final class IterableUtils {
    private IterableUtils() {
    }

    public static int sizeOrDefault(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
