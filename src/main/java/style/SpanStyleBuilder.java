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
}
