/*
 * Eight handle positions; SelectionBoxRenderer switches on their ordinals, so their order matters.
 */
package app.rendering;

public enum Anchor {
    TOP_LEFT,
    CENTER_LEFT,
    BOTTOM_LEFT,
    TOP_CENTER,
    BOTTOM_CENTER,
    TOP_RIGHT,
    CENTER_RIGHT,
    BOTTOM_RIGHT
}
