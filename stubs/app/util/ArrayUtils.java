// Stand-in for kotlin.ResultKt under a readable name.
package app.util;

import kotlin.ResultKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
