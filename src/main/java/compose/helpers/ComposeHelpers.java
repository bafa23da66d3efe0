// R8-merged static holder: Kotlin Intrinsics delegators here; other parts add their own sections.
package compose.helpers;

import kotlin.jvm.internal.Intrinsics;

public class ComposeHelpers {
    // Kotlin Intrinsics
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

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    // text/span helpers

    /** A CharacterIterator over a copy of the text's characters. */
    public static java.text.CharacterIterator toCharacterIterator(CharSequence text) {
        char[] chars = text.toString().toCharArray();
        return new app.text.CharArrayIterator(chars, 0, chars.length);
    }

    // editor screen
    /** A short toast of a string resource (w6.d_2.t1). */
    public static void showMessage(android.content.Context context, int resId) {
        w6.d_2.t1(context, resId);
    }

    /** A new anchor of the type (helpers.ComposeHelpers.createAnchor). */
    public static text.span.Anchor anchorOf(text.span.AnchorType type) {
        return helpers.ComposeHelpers.createAnchor(type);
    }
}
