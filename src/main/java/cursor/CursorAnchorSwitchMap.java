/*
 * Lookup table from CursorAnchor ordinal to case number, ordinal 0 to 1 and ordinal 1 to 2, read
 * by Cursor2.getAnchorOffset.
 */
package cursor;

public abstract class CursorAnchorSwitchMap {
    // Maps CursorAnchor ordinals to switch case numbers
    public static final int[] cursorAnchorMap;

    static {
        // Sized to the enum, so any further constant keeps 0, which getAnchorOffset rejects with
        // NoWhenBranchMatchedException.
        int[] map = new int[CursorAnchor.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        cursorAnchorMap = map;
    }
}
