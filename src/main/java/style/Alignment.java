package style;

/**
 * Horizontal alignment of a paragraph's lines.
 */
public enum Alignment {
    LEFT,
    CENTER,
    RIGHT,
    JUSTIFIED
}
