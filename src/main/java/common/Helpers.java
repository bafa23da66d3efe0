// R8-merged static holder: Kotlin Intrinsics delegators here; other parts add their own sections.
package common;

import kotlin.jvm.internal.Intrinsics;

public final class Helpers {
    private Helpers() {
    }

    // Kotlin Intrinsics
    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }
}
