package app.graphics;

/**
 * The paint of a shape: colour (ARGB), mode and stroke width. Kotlin callers name the colour
 * decoration and the mode mode.
 */
public final class PaintStyle {
    public int color = 0xff000000;
    public PaintMode style = PaintMode.FILL;
    public float strokeWidth;

    public int getDecoration() {
        return color;
    }

    public void setDecoration(int color) {
        this.color = color;
    }

    public PaintMode getMode() {
        return style;
    }

    public void setMode(PaintMode mode) {
        this.style = mode;
    }
}
