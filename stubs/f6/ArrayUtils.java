// Stand-in for an R8-merged holder: p0 is kotlin.ResultKt.throwOnFailure; others add the icons.
package f6;

import kotlin.ResultKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    // Kotlin stdlib
    public static void p0(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
