package style;

/**
 * Horizontal alignment of a paragraph's lines. Documents store it by ordinal (AlignmentHandler).
 */
public enum Alignment {
    LEFT,
    RIGHT,
    CENTER,
    JUSTIFIED
}
