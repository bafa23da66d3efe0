// Stand-in for kotlin.collections.CollectionsKt under a readable name.
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

@SuppressWarnings("unchecked")
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }
}
