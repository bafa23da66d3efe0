package app.graphics;

import java.util.List;

import app.text.TextDirection;
import style.SpanStyleBuilder;

/**
 * A line of text cut into styled runs, ready to be laid out by LaidOutText.
 */
public final class StyledText {
    public final String text;
    /** Run items, in text order, covering text. */
    public final List runs;
    public final TextDirection direction;
    /** The width the line should be stretched to, or null. */
    public final Float spacing;
    public final int flags;

    public StyledText(String text, List runs, TextDirection direction, Float spacing, int flags) {
        this.text = text;
        this.runs = runs;
        this.direction = direction;
        this.spacing = spacing;
        this.flags = flags;
    }

    /** One styled piece of the text, start to end. */
    public static final class Run {
        public final int start;
        public final int end;
        public final SpanStyleBuilder style;

        public Run(int start, int end, SpanStyleBuilder style) {
            this.start = start;
            this.end = end;
            this.style = style;
        }
    }
}
