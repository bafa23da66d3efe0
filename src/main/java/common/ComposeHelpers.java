// R8-merged static holder: Kotlin Intrinsics delegators here; other parts add their own sections.
package common;

import kotlin.jvm.internal.Intrinsics;

/**
 * Static helpers: pass-throughs to Kotlin's Intrinsics null and equality checks, plus the
 * conversion of an Android KeyEvent into the text engine's KeyEventData.
 */
public class ComposeHelpers {
    // Kotlin Intrinsics
    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterIsNotNull(Object value, String paramName) {
        Intrinsics.checkParameterIsNotNull(value, paramName);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Null-tolerant equality: two nulls are equal; otherwise first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Always throws, reporting that the named lateinit property was read before it was assigned.
     */
    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    // app/cursor: an Android key event as the text engine's key input

    public static app.text.KeyEventData toKeyInput(android.view.KeyEvent event) {
        app.text.Direction action;
        // ACTION_DOWN and ACTION_UP map one to one; any other action, such as ACTION_MULTIPLE,
        // becomes MULTIPLE.
        switch (event.getAction()) {
            case android.view.KeyEvent.ACTION_DOWN:
                action = app.text.Direction.DOWN;
                break;
            case android.view.KeyEvent.ACTION_UP:
                action = app.text.Direction.UP;
                break;
            default:
                action = app.text.Direction.MULTIPLE;
                break;
        }
        // Modifiers are added in the fixed order CTRL, SHIFT, ALT, each at most once, so
        // Ctrl+Shift gives [CTRL, SHIFT]; meta, function and other modifier states are not
        // recorded.
        ModifierList modifiers = new ModifierList();
        if (event.isCtrlPressed()) {
            modifiers.add(app.text.ModifierKey.CTRL);
        }
        if (event.isShiftPressed()) {
            modifiers.add(app.text.ModifierKey.SHIFT);
        }
        if (event.isAltPressed()) {
            modifiers.add(app.text.ModifierKey.ALT);
        }
        int unicode = event.getUnicodeChar();
        // getUnicodeChar gives 0 for keys with no character, and those keys get null. A code point
        // above U+FFFF fails isBmpCodePoint and also gets null, as does a dead-key result, which
        // has the combining-accent sign bit set.
        Character character = unicode != 0 && Character.isBmpCodePoint(unicode) ? Character.valueOf((char) unicode) : null;
        return new app.text.KeyEventData(keyCodeOf(event.getKeyCode()), character, action, modifiers);
    }

    /**
     * Letters and digits depend on Android's KEYCODE_A..Z and KEYCODE_0..9 being consecutive, and
     * on KeyCode declaring A..Z and DIGIT_0..9 consecutively in the same order. For example,
     * KEYCODE_C is KEYCODE_A + 2, so it maps to the constant two places after A.
     */
    private static app.text.KeyCode keyCodeOf(int keyCode) {
        if (keyCode >= android.view.KeyEvent.KEYCODE_A && keyCode <= android.view.KeyEvent.KEYCODE_Z) {
            return app.text.KeyCode.values()[app.text.KeyCode.A.ordinal() + keyCode - android.view.KeyEvent.KEYCODE_A];
        }
        if (keyCode >= android.view.KeyEvent.KEYCODE_0 && keyCode <= android.view.KeyEvent.KEYCODE_9) {
            return app.text.KeyCode.values()[app.text.KeyCode.DIGIT_0.ordinal() + keyCode - android.view.KeyEvent.KEYCODE_0];
        }
        switch (keyCode) {
            case android.view.KeyEvent.KEYCODE_ENTER:
            case android.view.KeyEvent.KEYCODE_NUMPAD_ENTER:
                return app.text.KeyCode.ENTER;
            case android.view.KeyEvent.KEYCODE_TAB:
                return app.text.KeyCode.TAB;
            case android.view.KeyEvent.KEYCODE_SPACE:
                return app.text.KeyCode.SPACE;
            // Android's DEL is the backspace key and FORWARD_DEL is the delete key.
            case android.view.KeyEvent.KEYCODE_DEL:
                return app.text.KeyCode.BACKSPACE;
            case android.view.KeyEvent.KEYCODE_FORWARD_DEL:
                return app.text.KeyCode.DELETE;
            case android.view.KeyEvent.KEYCODE_ESCAPE:
                return app.text.KeyCode.ESCAPE;
            case android.view.KeyEvent.KEYCODE_MOVE_HOME:
                return app.text.KeyCode.HOME;
            case android.view.KeyEvent.KEYCODE_MOVE_END:
                return app.text.KeyCode.END;
            case android.view.KeyEvent.KEYCODE_DPAD_LEFT:
                return app.text.KeyCode.LEFT;
            case android.view.KeyEvent.KEYCODE_DPAD_RIGHT:
                return app.text.KeyCode.RIGHT;
            case android.view.KeyEvent.KEYCODE_DPAD_UP:
                return app.text.KeyCode.UP;
            case android.view.KeyEvent.KEYCODE_DPAD_DOWN:
                return app.text.KeyCode.DOWN;
            case android.view.KeyEvent.KEYCODE_PAGE_UP:
                return app.text.KeyCode.PAGE_UP;
            case android.view.KeyEvent.KEYCODE_PAGE_DOWN:
                return app.text.KeyCode.PAGE_DOWN;
            case android.view.KeyEvent.KEYCODE_INSERT:
                return app.text.KeyCode.INSERT;
            // Any key not listed above becomes OTHER, including function keys and the numeric
            // keypad's digit keys.
            default:
                return app.text.KeyCode.OTHER;
        }
    }

    /** The list of modifiers a key input holds. */
    private static final class ModifierList extends java.util.ArrayList<app.text.ModifierKey> implements x8.a_2<app.text.ModifierKey> {
    }
}
