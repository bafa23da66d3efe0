package style;

/**
 * Font slants.
 */
public enum FontStyle {
    NORMAL,
    ITALIC
}
