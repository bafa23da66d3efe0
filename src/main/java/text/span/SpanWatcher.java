package text.span;

import app.text.SpanDispatcher;

/**
 * Notified around each edit and for every span insertion, change and removal on a dispatcher. A
 * change reports the span's previous range and flags first, then the current ones.
 */
public interface SpanWatcher {
    void onSpanChanged(SpanDispatcher text, BaseSpan span, int oldStart, int oldEnd, int oldFlags, int newStart, int newEnd, int newFlags, boolean fromOps);

    void onSpanRemoved(SpanDispatcher text, BaseSpan span, int start, int oldEnd, int oldFlags, boolean fromOps);

    void onSpanInserted(SpanDispatcher text, BaseSpan span, int start, int end, int flags, boolean fromOps);

    void onEditEnd(SpanDispatcher text, boolean fromOps);

    void onEditStart(SpanDispatcher text, boolean fromOps);
}
