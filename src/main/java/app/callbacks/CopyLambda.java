package app.callbacks;

import app.text.EditableText2;
import app.text.SpanCharSequence;

/**
 * Appends text[start, end) of each selected range to builder: mode 12 as plain characters, mode 13
 * with the range's content spans, then deletes the range from the text (cut).
 */
public final class CopyLambda extends g9.h_2 implements f9.e_2 {
    public final EditableText2 builder;
    public final int mode;
    public final SpanCharSequence text;

    public CopyLambda(EditableText2 builder, int mode, SpanCharSequence text) {
        super(2);
        this.builder = builder;
        this.mode = mode;
        this.text = text;
    }

    @Override
    public Object j(Object start, Object end) {
        CharSequence range = text.subSequence((Integer) start, (Integer) end);
        builder.append(mode == 13 ? range : range.toString());
        // Mode 13 is the cut: the range leaves the text.
        if (mode == 13) {
            ((EditableText2) text).delete((Integer) start, (Integer) end);
        }
        return kotlin.Unit.INSTANCE;
    }
}
