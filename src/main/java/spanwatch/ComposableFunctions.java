package spanwatch;

import app.text.SpanDispatcher;
import text.span.BaseSpan;

/**
 * NoOpSpanWatcher's names for SpanWatcher's bodies for the span events a watcher does not act on
 * (compose.ComposableFunctions).
 */
public final class ComposableFunctions {
    private ComposableFunctions() {
    }

    public static void notifyChanged(SpanDispatcher text, BaseSpan span) {
        compose.ComposableFunctions.logSpanChanged(text, span);
    }

    public static void notifyInserted(SpanDispatcher text, BaseSpan span) {
        compose.ComposableFunctions.logSpanInserted(text, span);
    }

    public static void notifyRemoved(SpanDispatcher text, BaseSpan span) {
        compose.ComposableFunctions.logSpanRemoved(text, span);
    }
}
