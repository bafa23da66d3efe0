/*
 * Lists three modifier keys, CTRL, SHIFT and ALT, in ordinal order.
 */
package app.text;

public enum ModifierKey {
    CTRL,
    SHIFT,
    ALT
}
