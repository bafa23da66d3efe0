// Stand-in for kotlin.jvm.internal.Intrinsics under a merged helper name.
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    // Kotlin Intrinsics
    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
