/*
 * One-argument function that swaps an image span for a rebuilt one in the spannable it captured;
 * the argument it receives is only null-checked. The new ImageSpan keeps the old span's anchor and
 * takes the image and current text wrap mode from the given ImageRenderer. Its four paddings are
 * converted from px to pt through the renderer's context. When notifyRenderer is set, the renderer
 * the context returns for the new span is asked to schedule layout. It returns Unit.
 */
package app.rendering;

import app.core.Unit;
import app.functions.Function1;
import app.helpers.ComposeHelpers;
import app.lambdas.ContinuationBase;
import units.Axis;
import units.Coord;
import app.text.SpanDispatcher;
import text.span.Anchor;
import text.span.AnchorSpan;
import text.span.ImageSpan;
import text.span.TextWrapMode;

public final class SpanStyleApplier extends ContinuationBase implements Function1 {
    public final ImageRenderer renderer;
    public final int paddingBottom;
    public final int paddingTop;
    public final int paddingLeft;
    public final int paddingRight;
    public final AnchorSpan span;
    public final SpanDispatcher spannable;
    /**
     * When true, the renderer found for the new span gets scheduleLayout after the update.
     */
    public final boolean notifyRenderer;

    public SpanStyleApplier(SpanDispatcher spannable, AnchorSpan span, ImageRenderer imageRenderer, int left, int top, int right, int bottom, boolean notifyRenderer) {
        super(1);
        this.spannable = spannable;
        this.span = span;
        this.renderer = imageRenderer;
        this.paddingLeft = left;
        this.paddingTop = top;
        this.paddingRight = right;
        this.paddingBottom = bottom;
        this.notifyRenderer = notifyRenderer;
    }

    @Override
    public final Object invoke(Object obj) {
        ComposeHelpers.checkParameterNotNull((SpanDispatcher) obj, "$this$userRun");
        SpanDispatcher spannable = this.spannable;
        AnchorSpan span = this.span;
        // The old span is removed before the replacement is inserted, so the two never coexist.
        spannable.remove(span);
        Anchor anchor = ((ImageSpan) span).anchor;
        ImageRenderer renderer = this.renderer;
        TextWrapMode wrappingMode = renderer.textWrapMode;
        ComposeHelpers.checkParameterNotNull(anchor, "anchor");
        ComposeHelpers.checkParameterNotNull(wrappingMode, "wrappingMode");
        Axis px = Axis.PX;
        Axis pt = Axis.PT;
        TextLayoutHost context = renderer.context;
        // Each padding goes from an integer px value to a float in pt, wrapped in a Coord tagged
        // with pt.
        float left = context.convertIntToPx(this.paddingLeft, px, pt);
        Coord leftLength = new Coord(left, pt);
        float top = context.convertIntToPx(this.paddingTop, px, pt);
        Coord topLength = new Coord(top, pt);
        float right = context.convertIntToPx(this.paddingRight, px, pt);
        Coord rightLength = new Coord(right, pt);
        float bottom = context.convertIntToPx(this.paddingBottom, px, pt);
        Coord bottomLength = new Coord(bottom, pt);
        ImageSpan imageSpan = new ImageSpan(renderer.image, anchor, leftLength, topLength, wrappingMode, rightLength, bottomLength);
        spannable.update(imageSpan, 0, 0, 0);
        if (notifyRenderer) {
            // The lookup uses the new span; a null result means no renderer exists for it, and
            // nothing is scheduled.
            Renderer imageSpanRenderer = context.getRenderer(spannable, imageSpan);
            if (imageSpanRenderer != null) {
                imageSpanRenderer.scheduleLayout();
            }
        }
        return Unit.INSTANCE;
    }
}
