package text.span;

import app.text.SpanDispatcher;

/**
 * Notified around each edit and for every span insertion, change and removal on a dispatcher.
 */
public interface SpanWatcher {
    void onSpanChanged(SpanDispatcher text, BaseSpan span, int newStart, int newEnd, int newFlags, int oldStart, int oldEnd, int oldFlags, boolean fromOps);

    void onSpanRemoved(SpanDispatcher text, BaseSpan span, int start, int oldEnd, int oldFlags, boolean fromOps);

    void onSpanInserted(SpanDispatcher text, BaseSpan span, int start, int end, int fromOps, boolean fromOps2);

    void onEditEnd(SpanDispatcher text, boolean fromOps);

    void onEditStart(SpanDispatcher text, boolean fromOps);
}
