package app.dispatch;

import androidx.lifecycle.u0_2;
import app.text.EditableText;
import kotlin.sequences.SequencesKt;
import text.span.ItemSpan;
import text.span.ParagraphSpan2;

/**
 * Called with (start, end) (kind 2): the list markers in the range take the character format on, or
 * off when remove is set, so a marker looks like its item's text.
 */
public final class SpanRangeAction extends g9.h_2 implements f9.e_2 {
    public final EditableText text;
    public final ParagraphSpan2 span;
    public final boolean remove;
    public final int kind;

    public SpanRangeAction(EditableText text, ParagraphSpan2 span, boolean remove, int kind) {
        super(2);
        this.text = text;
        this.span = span;
        this.remove = remove;
        this.kind = kind;
    }

    @Override
    public Object j(Object start, Object end) {
        for (Object marker : SequencesKt.toList(text.getSpans(((Number) start).intValue(), ((Number) end).intValue(), ItemSpan.class))) {
            int markerStart = text.getSpanStart(marker);
            int markerEnd = text.getSpanEnd(marker);
            if (remove) {
                u0_2.U(text, span.getClass(), markerStart, markerEnd);
            } else {
                text.update(span.copySpan(), markerStart, markerEnd, 0);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
