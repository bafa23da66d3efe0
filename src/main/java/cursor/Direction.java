/*
 * Movement directions; Cursor2 switches on ordinals 0 to 3, so reordering the constants changes
 * which branch runs.
 */
package cursor;

public enum Direction {
    LEFT,
    RIGHT,
    UP,
    DOWN
}
