package text.span;

import app.rendering.TextLayoutHost;
import app.text.SpanDispatcher;
import style.ParagraphStyleBuilder;

/**
 * Span that adjusts paragraph margins in a ParagraphStyleBuilder during layout.
 */
public interface MarginSpan extends SpanBase {
   void applyMargins(TextLayoutHost host, SpanDispatcher text, ParagraphStyleBuilder builder);
}
