package cursor;

import java.util.ArrayList;

import app.text.SpanDispatcher;
import app.text.SpanEvent;
import kotlin.sequences.SequencesKt;

/**
 * Mode 0 keeps the records of the selection spans (CursorColorizer) of one cursor. Mode 2 removes
 * that cursor's selection spans from the text it is given. Mode 6 gives the cursor one selection
 * span per selected range on the text it is given, reusing the spans of events first and removing
 * those left over.
 */
public final class CursorLambda extends g9.h_2 implements f9.c_2 {
    public final Cursor2 cursor;
    public final int mode;
    public final ArrayList<SpanEvent> events;

    public CursorLambda(Cursor2 cursor, int mode) {
        this(cursor, mode, null);
    }

    public CursorLambda(Cursor2 cursor, int mode, ArrayList<SpanEvent> events) {
        super(1);
        this.cursor = cursor;
        this.mode = mode;
        this.events = events;
    }

    @Override
    public Object n(Object argument) {
        if (mode == 0) {
            return ((CursorColorizer) ((SpanEvent) argument).getSpan()).cursor == cursor;
        }
        SpanDispatcher text = (SpanDispatcher) argument;
        if (mode == 6) {
            if (cursor.hasSelection()) {
                for (ranges.IntRangeFactory range : cursor.selections()) {
                    SpanEvent event = events.isEmpty() ? null : events.remove(0);
                    text.setSpan(event != null ? event.getSpan() : new CursorColorizer(cursor), range.first,
                            util.ListenerUtils.endOf(range), 0);
                }
            }
            for (SpanEvent event : events) {
                text.removeSpan(event.getSpan());
            }
            return kotlin.Unit.INSTANCE;
        }
        ArrayList<CursorColorizer> owned = new ArrayList<>();
        for (Object span : SequencesKt.asIterable(text.getSpansOfType(CursorColorizer.class))) {
            if (((CursorColorizer) span).cursor == cursor) {
                owned.add((CursorColorizer) span);
            }
        }
        for (CursorColorizer span : owned) {
            text.remove(span);
        }
        return kotlin.Unit.INSTANCE;
    }
}
