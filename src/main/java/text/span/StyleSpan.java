/*
 * Span that builds a Renderer for the given layout host and span text.
 */
package text.span;

import app.rendering.Renderer;
import app.rendering.TextLayoutHost;
import app.text.SpanDispatcher;

public interface StyleSpan extends SizeSpan2 {
    Renderer createLayout(TextLayoutHost host, SpanDispatcher text);
}
