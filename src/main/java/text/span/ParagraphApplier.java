package text.span;

import app.rendering.TextLayoutHost;
import app.text.SpanDispatcher;
import style.ParagraphStyleBuilder;

/**
 * Span that adjusts the paragraph style (margins, spacing, alignment, list metrics) during layout.
 */
public interface ParagraphApplier extends SpanBase {
   void applyParagraph(TextLayoutHost host, SpanDispatcher text, ParagraphStyleBuilder builder);
}
