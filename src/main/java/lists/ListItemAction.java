package lists;

import app.text.EditableText;
import app.text.EditableText2;
import text.span.CharSpan;

/**
 * Run once a list item is gone (kind 4): deletes its marker character, and with it the marker
 * span, if the marker is still in the text.
 */
public final class ListItemAction extends g9.h_2 implements f9.a_2 {
    public final EditableText text;
    public final CharSpan tracker;
    public final int kind;

    public ListItemAction(boolean unused, EditableText text, CharSpan tracker, int kind) {
        super(0);
        this.text = text;
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public Object c() {
        int start = text.getSpanStart(tracker);
        if (start != -1) {
            ((EditableText2) text).delete(start, text.getSpanEnd(tracker));
        }
        return kotlin.Unit.INSTANCE;
    }
}
