// Stand-in for an R8-merged holder: kotlin.ResultKt.throwOnFailure (p0), CollectionsKt.getLastIndex (G),
// CollectionsKt.listOf (S), Int.toString(radix) (s0); others add the ActivityResultContract base and icons.
package f6;

import java.util.List;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;

public abstract class a_2 {
    // Kotlin stdlib
    public static void p0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static int G(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static List S(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static String s0(int value, int radix) {
        return Integer.toString(value, CharsKt.checkRadix(radix));
    }
}
