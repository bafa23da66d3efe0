package text.span;

import cursor.Direction;

/**
 * Switch map of cursor.Direction: the vertical moves UP 1 and DOWN 2, the horizontal LEFT 3 and RIGHT 4.
 */
public final class StyleKindMap {
    public static final int[] directionMap;

    static {
        int[] map = new int[Direction.values().length];
        map[Direction.UP.ordinal()] = 1;
        map[Direction.DOWN.ordinal()] = 2;
        map[Direction.LEFT.ordinal()] = 3;
        map[Direction.RIGHT.ordinal()] = 4;
        directionMap = map;
    }

    private StyleKindMap() {
    }
}
