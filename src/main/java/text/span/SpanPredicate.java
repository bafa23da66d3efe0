package text.span;

import app.rendering.TextLayoutHost;
import app.text.SpanDispatcher;
import app.text.GestureEvent;

/**
 * Single-method test over host, text and helpers, so a lambda can implement it.
 */
public interface SpanPredicate {
   boolean test(TextLayoutHost host, SpanDispatcher text, GestureEvent helpers);
}
