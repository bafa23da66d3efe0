// R8-merged static holder: Kotlin Intrinsics delegators here; other parts add their own sections.
package app.helpers;

import kotlin.jvm.internal.Intrinsics;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    // Kotlin Intrinsics
    public static void checkParameterNotNull(Object value, String paramName) {
        // Kotlin's check throws when value is null, naming paramName in the message; requireParam
        // below is the same check.
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireParam(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        // Throws when value is null, quoting expression; checkValueNotNull below is identical.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        // This is null-safe equality: two nulls are equal, otherwise first.equals(second) decides.
        return Intrinsics.areEqual(first, second);
    }

    // rendering helpers

    public static long packSize(int size, app.text.SizeMode mode) {
        // Forwards to packSpec of app.support.ComposeHelpers, a different class with the same
        // simple name.
        return app.support.ComposeHelpers.packSpec(size, mode);
    }
}
