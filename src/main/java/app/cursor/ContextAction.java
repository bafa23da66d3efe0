/*
 * Bundles four editor commands into one EditorAction chosen by id: 0 copy, 1 cut, 2 paste, and
 * every other id select all. getLabel returns the matching string resource. execute hands the text
 * to the matching SelectionUtils call, and ids 1 and 2 act only when that text is an EditableText.
 */
package app.cursor;

import android.content.Context;

import app.text.EditableText;
import app.text.SpanDispatcher;
import app.text.TextIndex;
import com.daltalin.writer.R;
import cursor.SelectionUtils;

public final class ContextAction implements EditorAction {
    /**
     * Used by both methods. Ids above 2, and negative ids, all take the select all branch.
     */
    public final int id;

    public ContextAction(int id) {
        this.id = id;
    }

    @Override
    public final String getLabel(final Context context) {
        switch (this.id) {
            case 0: {
                final String string = context.getString(R.string.action_copy);
                w6.d_2.X(string, "getString(...)");
                return string;
            }
            case 1: {
                final String string2 = context.getString(R.string.action_cut);
                w6.d_2.X(string2, "getString(...)");
                return string2;
            }
            case 2: {
                final String string3 = context.getString(R.string.action_paste);
                w6.d_2.X(string3, "getString(...)");
                return string3;
            }
            default: {
                final String string4 = context.getString(R.string.action_select_all);
                w6.d_2.X(string4, "getString(...)");
                return string4;
            }
        }
    }

    @Override
    public final void execute(final Context context, final SpanDispatcher text) {
        EditableText editable = null;
        switch (this.id) {
            case 0: {
                SelectionUtils.copyText(text);
                // After copying, the cursor collapses to the selection start. If getSelectionStart
                // gives null, the copy still stands and the cursor is not moved.
                final TextIndex start = SelectionUtils.getSelectionStart(text);
                if (start != null) {
                    SelectionUtils.setCursor(text, start.index);
                }
                return;
            }
            case 1:
                // Any SpanDispatcher that is not an EditableText leaves editable null, so the
                // command does nothing and returns without error.
                if (text instanceof EditableText) {
                    editable = (EditableText) text;
                }
                if (editable != null) {
                    // For id 1 the whole work is this one copyTextWithSpans call, and the cursor
                    // is not moved afterwards as it is for id 0.
                    SelectionUtils.copyTextWithSpans(editable);
                }
                return;
            case 2:
                if (text instanceof EditableText) {
                    editable = (EditableText) text;
                }
                if (editable != null) {
                    SelectionUtils.pasteText(editable);
                }
                return;
            default:
                // Select all needs no editable check and runs on any SpanDispatcher.
                SelectionUtils.selectAll(text);
                return;
        }
    }
}
