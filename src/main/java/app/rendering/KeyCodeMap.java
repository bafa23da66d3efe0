/*
 * Built once at class load: entries for ordinals 47, 45, 44 and 46 get branches 1 to 4 in that
 * order, and every other ordinal keeps 0.
 */
package app.rendering;

import app.text.KeyCode;

/**
 * Maps {@link KeyCode} ordinals to switch branch numbers.
 */
public abstract class KeyCodeMap {
    public static final int[] $SwitchMap$app$text$KeyCode;

    static {
        int[] map = new int[KeyCode.values().length];
        try {
            map[47] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[45] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[44] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[46] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$text$KeyCode = map;
    }
}
