package style;

import units.Axis;
import units.Coord;

/**
 * The character style of a run of text, built up by the character spans over it.
 */
public final class SpanStyleBuilder {
    public FontWeight fontWeight = FontWeight.NORMAL;
    public FontStyle fontStyle = FontStyle.NORMAL;
    public boolean underline;
    public boolean strikethrough;
    public Coord size = new Coord(12, Axis.PT);
    /** Text colour, ARGB. */
    public int color = TextDecoration.BASE;
    /** Background colour, ARGB; NONE draws none. */
    public int background = TextDecoration.NONE;

    // rendering: the rest of a run's paint, and a copy to style a run from

    /** The typeface; null is the default one. */
    public app.cursor.FontHandle fontFamily;
    public float letterSpacing;
    public float wordSpacing;

    /** A copy with every field of this one. */
    public SpanStyleBuilder copy() {
        SpanStyleBuilder copy = new SpanStyleBuilder();
        copy.fontWeight = fontWeight;
        copy.fontStyle = fontStyle;
        copy.underline = underline;
        copy.strikethrough = strikethrough;
        copy.size = size;
        copy.color = color;
        copy.background = background;
        copy.fontFamily = fontFamily;
        copy.letterSpacing = letterSpacing;
        copy.wordSpacing = wordSpacing;
        return copy;
    }
}
