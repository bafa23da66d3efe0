package app.cursor;

import app.rendering.TextSpans;
import app.text.SpanCharSequence;
import app.text.SpanDispatcher;
import cursor.CursorLayer;
import util.ListenerUtils;

/**
 * Two functions in one. Id 0 maps a range to the CursorLayer spans inside it. Any other id tests
 * whether a TextSpans belongs to this text.
 */
public final class CursorSpanFinder extends g9.h_2 implements f9.c_2 {
    public final int id;
    public final SpanDispatcher text;

    public CursorSpanFinder(SpanDispatcher text, int id) {
        super(1);
        this.id = id;
        this.text = text;
    }

    @Override
    public final Object n(final Object object) {
        final SpanCharSequence text = this.text;
        switch (this.id) {
            default: {
                final TextSpans spans = (TextSpans) object;
                w6.d_2.Y(spans, "it");
                // Reference comparison, so an equal but distinct text object does not match.
                return spans.text == text;
            }
            case 0: {
                final m9.d_2 range = (m9.d_2) object;
                w6.d_2.Y(range, "it");
                int end = ListenerUtils.endOf(range);
                return text.getSpans(range.l, end, CursorLayer.class);
            }
        }
    }
}
