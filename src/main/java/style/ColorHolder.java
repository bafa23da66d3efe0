package style;

/**
 * A mutable ARGB colour: the editor's background colour, as the rendering engine keeps it.
 */
public final class ColorHolder {
    public int color;

    public ColorHolder(int color) {
        this.color = color;
    }
}
