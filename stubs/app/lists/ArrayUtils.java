// Stand-in for kotlin.collections.CollectionsKt under a readable name: toList(builder) is
// buildList's build.
package app.lists;

import java.util.List;
import kotlin.collections.CollectionsKt;

@SuppressWarnings("unchecked")
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static List toList(app.builders.ArrayBuilder builder) {
        return CollectionsKt.toList(builder);
    }
}
