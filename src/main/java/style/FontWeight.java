package style;

/**
 * Font weights, lightest first.
 */
public enum FontWeight {
    NORMAL,
    BOLD
}
