/*
 * Two line-breaking choices, held in a renderer's wrapMode field.
 */
package app.rendering;

public enum LineBreakMode {
    WRAP_TEXT,
    BREAK_TEXT
}
