// R8-merged static holder: Kotlin stdlib delegators here; other parts add their own sections.
package util;

import iteration.ArrayElementIterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    // Kotlin stdlib
    public static <T> ArrayElementIterator<T> iteratorOf(T[] array) {
        return new ArrayElementIterator<>(array);
    }

    public static int lastIndexOf(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static String toRadixString(int value, int radix) {
        return Integer.toString(value, CharsKt.checkRadix(radix));
    }

    public static int parseColor(String value) {
        return Integer.parseInt(value, 16);
    }
}
