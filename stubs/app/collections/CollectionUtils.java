// Stand-in for kotlin.collections.CollectionsKt under a readable name: sortInPlace is sort.
package app.collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

@SuppressWarnings("unchecked")
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static void sortInPlace(List list) {
        CollectionsKt.sort(list);
    }
}
