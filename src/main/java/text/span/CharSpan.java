/*
 * CharSpan is an abstract span tied to a single character and to a key made from the class name
 * and keySuffix. insertChar inserts that character at a position and leaves the span covering
 * exactly it. If the span was already placed elsewhere, insertChar deletes the old character
 * afterwards. attachAnchor schedules an anchoring through u0_2.X under the span's key.
 */
package text.span;

import androidx.annotation.NonNull;
import androidx.lifecycle.u0_2;
import app.attach.AttachAction;
import app.text.EditableText;
import app.text.EditableText2;
import app.text.SpanHandle;
import app.text.SpanRecordView;
import app.ui.Callback;
import app.util.ComposeHelpers;

public abstract class CharSpan extends BaseSpan implements Anchorable {

    public final String key;
    public final char character;

    public CharSpan(char character) {
        this.character = character;
        // keySuffix runs inside the constructor, so an override sees its subclass's fields still
        // unset.
        this.key = getClass().getName() + "(" + keySuffix() + ")";
    }

    /** What makes the key this span's own: its id. */
    public String keySuffix() {
        return String.valueOf(getId());
    }

    public static void insertChar(final int pos, @NonNull EditableText text, @NonNull CharSpan span) {
        EditableText2 text2 = (EditableText2) text;

        SpanRecordView spanFlags = text2.getSpanFlags(span);

        final char charToInsert = span.character;

        // First placement: the span is set empty at pos with flags 2, the character goes in, and
        // then the span is widened to [pos, pos + 1) with flags 3.
        if (spanFlags == null) {
            text2.update(span, pos, pos, 2);
            text2.replaceInternal(pos, pos, String.valueOf(charToInsert), 1);
            text2.update(span, pos, pos + 1, 3);
            return;
        }

        SpanHandle span2 = spanFlags.span;

        int end = span2.end;
        int start1 = span2.start;

        int length = end - start1;

        // The method does nothing if the span already covers [pos, pos + 1), or holds one
        // character ending right at pos, for example [4, 5) with pos 5.
        if ((start1 == pos && end == pos + 1) || (end <= pos && start1 == pos - length && end == pos + 1 - length)) {
            return;
        }

        // A mark keeps the old range of the span so its text can be deleted after the new character is in place.
        MarkSpan markSpan = new MarkSpan();

        // The mark is read back after the insertion, so it gives the old range as it stands after
        // the edit, and that range is what gets deleted.
        text2.update(markSpan, span2.start, span2.end, 0);

        text2.update(span, pos, pos, 2);

        text2.replaceInternal(pos, pos, String.valueOf(charToInsert), 1);

        text2.update(span, pos, pos + 1, 3);

        SpanRecordView spanFlags1 = text2.getSpanFlags(markSpan);

        SpanHandle span3 = spanFlags1.span;

        text2.delete(span3.start, span3.end);
        text2.remove(markSpan);
    }

    public final void attachAnchor(@NonNull EditableText text, int anchorPos, boolean setSpanChanges) {
        ComposeHelpers.checkNotNull(text, "text");
        AttachAction attachAction = new AttachAction(setSpanChanges, text, this);
        // The anchor position serves as both start and end, with flags 4, and the AttachAction is
        // wrapped in a Callback with code 12.
        u0_2.X(text, this.key, anchorPos, anchorPos, 4, new Callback(12, attachAction));
    }
}
