/*
 * Declares three constants, DOWN, MULTIPLE and UP, with no fields.
 */
package app.text;

public enum Direction {
    DOWN,
    MULTIPLE,
    UP
}
