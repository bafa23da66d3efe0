package text.span;

import app.rendering.TextLayoutHost;
import app.text.SpanDispatcher;
import compat.support.CompatHelpers;

/**
 * Single-method test over host, text and helpers, so a lambda can implement it.
 */
public interface SpanPredicate {
   boolean test(TextLayoutHost host, SpanDispatcher text, CompatHelpers helpers);
}
