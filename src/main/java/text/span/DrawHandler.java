/*
 * Declares a layout span that supplies paired before and after hooks for drawing and for
 * measuring, each given the layout host, the span text and a canvas; the draw hooks also get a
 * renderer.
 */
package text.span;

import app.cursor.CanvasRenderer;
import app.rendering.Renderer;
import app.rendering.TextLayoutHost;
import app.text.SpanDispatcher;

public interface DrawHandler extends LayoutSpan {
   void drawAfter(TextLayoutHost host, SpanDispatcher text, Renderer renderer, CanvasRenderer canvas);

   void drawBefore(TextLayoutHost host, SpanDispatcher text, Renderer renderer, CanvasRenderer canvas);

   void measureAfter(TextLayoutHost host, SpanDispatcher text, CanvasRenderer canvas);

   void measureBefore(TextLayoutHost host, SpanDispatcher text, CanvasRenderer canvas);
}
