/*
 * Span role that applies itself through a layout builder for a text and context.
 */
package text.span;

import app.rendering.TextLayoutHost;
import app.text.SpanDispatcher;
import style.LayoutBuilder;

public interface SpanApplier extends SpanMarker3 {
    void apply(TextLayoutHost context, SpanDispatcher text, LayoutBuilder builder);
}
