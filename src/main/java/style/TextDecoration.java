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

    // rendering

    /** Border of an image's resize handles. */
    public static final int handleColor = ALTERNATE;
    /** Outline of the box an image is being resized to. */
    public static final int highlightColor = 0xff757575;

    public static int argb(int alpha, int red, int green, int blue) {
        return (alpha & 0xff) << 24 | (red & 0xff) << 16 | (green & 0xff) << 8 | (blue & 0xff);
    }

    /** A colour channel taken 70% of the way to black (the dark theme's selection tint). */
    public static int channel(int value) {
        return (int) (value * 0.3);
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
