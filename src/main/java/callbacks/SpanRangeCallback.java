package callbacks;

import app.text.SpanCharSequence;
import app.text.SpanEvent;
import java.util.ArrayList;
import kotlin.sequences.SequencesKt;
import text.span.FormatSpan;

/**
 * Collects the formats in force over a selected range (kind 14), each once: paragraph formats over
 * it, character formats covering the whole range, or, at a caret, reaching it from before or empty
 * there.
 */
public final class SpanRangeCallback extends g9.h_2 implements f9.e_2 {
    public final SpanCharSequence text;
    public final int kind;
    public final ArrayList<FormatSpan> spans;

    public SpanRangeCallback(SpanCharSequence text, int kind, ArrayList<FormatSpan> spans) {
        super(2);
        this.text = text;
        this.kind = kind;
        this.spans = spans;
    }

    @Override
    public Object j(Object from, Object to) {
        int start = ((Number) from).intValue();
        int end = ((Number) to).intValue();
        for (Object item : SequencesKt.asIterable(text.findSpans(start, end, FormatSpan.class))) {
            SpanEvent record = (SpanEvent) item;
            int spanStart = record.getStart();
            int spanEnd = record.getEnd();
            int type = record.getFlags() & 0xf;
            boolean inForce = type == 5 || type == 6
                    || (start == end ? spanStart < start || spanStart == spanEnd : spanStart <= start && end <= spanEnd);
            FormatSpan span = (FormatSpan) record.getSpan();
            if (inForce && !spans.contains(span)) spans.add(span);
        }
        return kotlin.Unit.INSTANCE;
    }
}
