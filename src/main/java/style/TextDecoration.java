package style;

/**
 * An ARGB colour. Fields and builders hold the plain int; this wraps one where a value object is
 * needed.
 */
public final class TextDecoration {
    /** No colour: fully transparent. */
    public static final int NONE = 0;
    /** The default text colour, black. */
    public static final int BASE = 0xff000000;
    /** The text colour that stands in for BASE on a dark background, white. */
    public static final int ALTERNATE = 0xffffffff;

    public final int value;

    public TextDecoration(int value) {
        this.value = value;
    }

    public static boolean matches(int first, int second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextDecoration && ((TextDecoration) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "TextDecoration(" + Integer.toHexString(value) + ")";
    }
}
