package edit;

import app.cursor.EditorInputConnection;
import app.text.EditableText2;
import app.text.TextIndex;
import cursor.SelectionUtils;

/**
 * Run as one edit of the input connection's text: deletes up to afterLength characters after the
 * selection end, then up to beforeLength before the selection start; the selection itself stays.
 */
public final class DeleteSurroundingTask extends g9.h_2 implements f9.c_2 {
    public final int afterLength;
    public final int beforeLength;
    public final EditorInputConnection connection;

    public DeleteSurroundingTask(int afterLength, int beforeLength, EditorInputConnection connection) {
        super(1);
        this.afterLength = afterLength;
        this.beforeLength = beforeLength;
        this.connection = connection;
    }

    @Override
    public Object n(Object argument) {
        EditableText2 text = (EditableText2) connection.editor;
        TextIndex start = SelectionUtils.getSelectionStart(text);
        TextIndex end = SelectionUtils.getSelectionEnd(text);
        if (start == null || end == null) {
            return v8.m_2.a;
        }
        int selectionStart = TextIndex.getIndex(start.index);
        int selectionEnd = TextIndex.getIndex(end.index);
        text.delete(selectionEnd, Math.min(selectionEnd + afterLength, text.length()));
        text.delete(Math.max(selectionStart - beforeLength, 0), selectionStart);
        return v8.m_2.a;
    }
}
