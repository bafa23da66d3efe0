package app.layout;

/**
 * A point in the text's coordinates: x, and y at the top of the run.
 */
public final class TextPosition {
    public final float x;
    public final float y;

    public TextPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "TextPosition(x=" + x + ", y=" + y + ")";
    }
}
