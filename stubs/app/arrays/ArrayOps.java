// Stand-in for kotlin.collections.ArraysKt under a readable name.
package app.arrays;

import java.util.List;
import kotlin.collections.ArraysKt;

@SuppressWarnings("unchecked")
public final class ArrayOps {
    private ArrayOps() {
    }

    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }

    public static int lastIndex(Object[] array) {
        return ArraysKt.getLastIndex(array);
    }
}
