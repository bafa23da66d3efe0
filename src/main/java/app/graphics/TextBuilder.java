package app.graphics;

import java.util.ArrayList;

import app.text.TextDirection;
import kotlin.jvm.internal.Ref;
import style.SpanStyleBuilder;

/**
 * Collects the text and runs of a StyledText; the block that fills it may also set the
 * direction, the requested width (spacing) and the flags.
 */
public final class TextBuilder {
    public final Ref.ObjectRef<TextDirection> direction;
    public final Ref.ObjectRef<Float> spacing;
    public final Ref.IntRef flags;
    public final StringBuilder text;
    public final ArrayList<Object> runs;

    public TextBuilder(Ref.ObjectRef<TextDirection> direction, Ref.ObjectRef<Float> spacing, Ref.IntRef flags,
            StringBuilder text, ArrayList<Object> runs) {
        this.direction = direction;
        this.spacing = spacing;
        this.flags = flags;
        this.text = text;
        this.runs = runs;
    }

    /** Appends chars as one run in style; an empty run still carries its style's metrics. */
    public void append(CharSequence chars, SpanStyleBuilder style) {
        int start = text.length();
        text.append(chars);
        runs.add(new StyledText.Run(start, text.length(), style));
    }
}
