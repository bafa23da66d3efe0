// Stand-in for kotlin.collections.CollectionsKt__IterablesKt under its obfuscated name: N0 is
// collectionSizeOrDefault(10).
package i9;

import kotlin.collections.CollectionsKt;

@SuppressWarnings("unchecked")
public final class a_2 {
    private a_2() {
    }

    public static int N0(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
