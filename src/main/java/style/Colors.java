package style;

/**
 * The names the editor view uses for TextDecoration's colour constants and comparison.
 */
public final class Colors {
    /** No colour given: the view is cleared with transparent. */
    public static final int UNSPECIFIED = TextDecoration.NONE;

    private Colors() {
    }

    public static boolean sameColor(int first, int second) {
        return TextDecoration.matches(first, second);
    }
}
