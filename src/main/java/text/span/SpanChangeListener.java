/*
 * Callback receiving a text and the format span that changed in it.
 */
package text.span;

import app.text.SpanDispatcher;

public interface SpanChangeListener {
    void onSpanChanged(SpanDispatcher text, FormatSpan span);
}
