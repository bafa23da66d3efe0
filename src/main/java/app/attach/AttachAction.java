package app.attach;

import app.text.Affinity;
import app.text.EditableText;
import app.text.TextIndex;
import cursor.SelectionUtils;
import text.span.CharSpan;

/**
 * Puts a one-character span's character at a position (CharSpan.attachAnchor); when moveCursor
 * is set the caret goes after it.
 */
public final class AttachAction {
    public final boolean moveCursor;
    public final EditableText text;
    public final CharSpan span;

    public AttachAction(boolean moveCursor, EditableText text, CharSpan span) {
        this.moveCursor = moveCursor;
        this.text = text;
        this.span = span;
    }

    public void attach(int position) {
        CharSpan.insertChar(position, text, span);
        if (moveCursor) {
            SelectionUtils.setCursor(text, TextIndex.encode(text.getSpanEnd(span), Affinity.DOWNSTREAM));
        }
    }
}
