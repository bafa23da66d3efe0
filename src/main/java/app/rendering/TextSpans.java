/*
 * Keeps a SpanDispatcher and two controllers and exposes six span arrays through CursorLazyGetter
 * fields. Each getter is built from the dispatcher and a fixed int. Reading one takes the matching
 * property descriptor from spanProperties, so each accessor must pass the index that belongs to
 * its field.
 */
package app.rendering;

import app.text.SpanDispatcher;
import cursor.CursorLazyGetter;
import text.span.DrawHandler;
import w6.d_2;

public final class TextSpans {
    public static final n9.h_2[] spanProperties;
    public final InlineRendererController layoutHost;
    public final SpanDispatcher text;
    public final BlockRendererController spanHost;
    public final CursorLazyGetter canvasSpans;
    public final CursorLazyGetter focusSpans;
    public final CursorLazyGetter keyEventSpans;
    public final CursorLazyGetter layoutSpans;
    public final CursorLazyGetter scrollSpans;
    public final CursorLazyGetter touchEventSpans;

    static {
        // Descriptor order fixes the indexes: 0 layout, 1 canvas, 2 touch events, 3 key events, 4
        // scroll, 5 focus; an accessor using the wrong index passes another field's descriptor.
        g9.n_2 layoutSpansProperty = new g9.n_2(TextSpans.class, "layoutSpans", "getLayoutSpans()[Lcom/daltalin/text/span/LayoutSpan;", 0);
        g9.v_2 factory = g9.u_2.a;
        factory.getClass();
        g9.n_2 canvasSpansProperty = new g9.n_2(TextSpans.class, "canvasSpans", "getCanvasSpans()[Lcom/daltalin/text/span/CanvasSpan;", 0);
        factory.getClass();
        g9.n_2 touchEventSpansProperty = new g9.n_2(TextSpans.class, "touchEventSpans", "getTouchEventSpans()[Lcom/daltalin/text/SpanData;", 0);
        factory.getClass();
        g9.n_2 keyEventSpansProperty = new g9.n_2(TextSpans.class, "keyEventSpans", "getKeyEventSpans()[Lcom/daltalin/text/SpanData;", 0);
        factory.getClass();
        g9.n_2 scrollSpansProperty = new g9.n_2(TextSpans.class, "scrollSpans", "getScrollSpans()[Lcom/daltalin/text/span/ScrollSpan;", 0);
        factory.getClass();
        g9.n_2 focusSpansProperty = new g9.n_2(TextSpans.class, "focusSpans", "getFocusSpans()[Lcom/daltalin/text/span/FocusSpan;", 0);
        factory.getClass();
        spanProperties = new n9.h_2[]{layoutSpansProperty, canvasSpansProperty, touchEventSpansProperty, keyEventSpansProperty, scrollSpansProperty, focusSpansProperty};
    }

    public TextSpans(SpanDispatcher spanDispatcher, BlockRendererController blockRendererController, InlineRendererController inlineRendererController) {
        d_2.Y(spanDispatcher, "text");
        this.text = spanDispatcher;
        this.spanHost = blockRendererController;
        this.layoutHost = inlineRendererController;
        // The ints 3, 4, 7, 8, 5 and 6 given to each CursorLazyGetter differ from the
        // spanProperties indexes 0 to 5, so the two numberings must not be swapped for each other.
        this.layoutSpans = new CursorLazyGetter(new g9.t_2(), spanDispatcher, 3);
        this.canvasSpans = new CursorLazyGetter(new g9.t_2(), spanDispatcher, 4);
        this.touchEventSpans = new CursorLazyGetter(new g9.t_2(), spanDispatcher, 7);
        this.keyEventSpans = new CursorLazyGetter(new g9.t_2(), spanDispatcher, 8);
        this.scrollSpans = new CursorLazyGetter(new g9.t_2(), spanDispatcher, 5);
        this.focusSpans = new CursorLazyGetter(new g9.t_2(), spanDispatcher, 6);
    }

    public final DrawHandler[] getCanvasSpans$app_release() {
        n9.h_2 kProperty = spanProperties[1];
        // Index 1 is canvasSpans in spanProperties; whatever getValue returns is cast to
        // DrawHandler[], so the getter must yield that array type.
        return (DrawHandler[]) this.canvasSpans.getValue(kProperty);
    }
}
