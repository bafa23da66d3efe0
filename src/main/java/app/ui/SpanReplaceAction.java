package app.ui;

import app.cursor.EditorInputConnection;
import app.text.EditableText2;
import app.text.SpannedText;

/**
 * Run as one edit of the input connection's text: replaces the range between the two offsets
 * (given in either order) with the replacement and its spans.
 */
public final class SpanReplaceAction extends g9.h_2 implements f9.c_2 {
    public final SpannedText replacement;
    public final int first;
    public final int second;
    public final EditorInputConnection connection;

    public SpanReplaceAction(SpannedText replacement, int first, int second, EditorInputConnection connection) {
        super(1);
        this.replacement = replacement;
        this.first = first;
        this.second = second;
        this.connection = connection;
    }

    @Override
    public Object n(Object text) {
        ((EditableText2) connection.editor).replace(Math.min(first, second), Math.max(first, second), replacement);
        return v8.m_2.a;
    }
}
