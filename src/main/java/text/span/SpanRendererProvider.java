/*
 * A size span that can also build a renderer for a given layout host and text.
 */
package text.span;

import app.rendering.Renderer;
import app.rendering.TextLayoutHost;
import app.text.SpanDispatcher;

public interface SpanRendererProvider extends SizeSpan2 {
    Renderer createRenderer(TextLayoutHost context, SpanDispatcher text);
}
