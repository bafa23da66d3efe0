package app.actions;

import app.text.EditableText;
import app.text.EditableText2;
import app.text.TextClip;

/**
 * Pastes clip over the selected ranges: the first range is replaced with the clip's text, every
 * further one is deleted. first is shared by the calls and cleared after the first range.
 */
public final class PasteLambda extends g9.h_2 implements f9.e_2 {
    public final g9.p_2 first;
    public final EditableText text;
    public final TextClip clip;
    public final int kind;

    public PasteLambda(g9.p_2 first, EditableText text, TextClip clip, int kind) {
        super(2);
        this.first = first;
        this.text = text;
        this.clip = clip;
        this.kind = kind;
    }

    @Override
    public Object j(Object start, Object end) {
        EditableText2 editable = (EditableText2) text;
        if (first.l) {
            first.l = false;
            editable.replace((Integer) start, (Integer) end, clip.text);
        } else {
            editable.delete((Integer) start, (Integer) end);
        }
        return kotlin.Unit.INSTANCE;
    }
}
