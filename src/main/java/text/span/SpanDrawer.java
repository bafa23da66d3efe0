package text.span;

import app.rendering.TextLayoutHost;
import app.text.SpanCharSequence;
import style.SpanStyleBuilder;

/**
 * Layout span that writes its styling into a SpanStyleBuilder for the text.
 */
public interface SpanDrawer extends LayoutSpan {
   void draw(TextLayoutHost host, SpanCharSequence text, SpanStyleBuilder builder);
}
