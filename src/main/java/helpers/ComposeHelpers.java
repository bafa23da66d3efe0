// R8-merged static holder: Kotlin Intrinsics delegators here; other parts add their own sections.
package helpers;

import kotlin.jvm.internal.Intrinsics;

public abstract class ComposeHelpers {
    // Kotlin Intrinsics
    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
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

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    // text platform: the span handlers read documents with an AndroidTextPlatform as this type

    public abstract app.cursor.BitmapImage decodeBitmap(java.io.ByteArrayInputStream input);

    /** The unit of that name, in any case; null when there is none. */
    public static units.Axis parseAxis(String name) {
        for (units.Axis axis : units.Axis.values()) {
            if (axis.name().equalsIgnoreCase(name)) {
                return axis;
            }
        }
        return null;
    }

}
