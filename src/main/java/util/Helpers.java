// R8-merged static holder: Kotlin Intrinsics delegators here; other parts add their own sections.
package util;

import kotlin.jvm.internal.Intrinsics;

public final class Helpers {
    private Helpers() {
    }

    // Kotlin Intrinsics
    public static void requireParam(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireNonNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
