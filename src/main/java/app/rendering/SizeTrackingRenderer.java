/*
 * On each layout, stores this renderer's x and y in currentWidth and currentHeight, keeping the
 * previous pair. It asks every child in children to lay out again only when either value changed.
 */
package app.rendering;

import java.util.ArrayList;

import app.cursor.CanvasRenderer;
import compose.ComposableFunctions;
import shared.createFutureStubForTwoKeysWith;
import w6.d_2;

public final class SizeTrackingRenderer extends Renderer {
    public final ArrayList<Renderer> children;
    public Integer currentHeight;
    public Integer currentWidth;
    public Integer previousHeight;
    public Integer previousWidth;

    public SizeTrackingRenderer(TextLayoutHost context) {
        super(context);
        d_2.Y(context, "context");
        this.children = new ArrayList<>();
    }

    @Override // app.rendering.Renderer
    public final void onDraw(CanvasRenderer canvasRenderer) {
    }

    @Override // app.rendering.Renderer
    public final void onLayout() {
        this.previousWidth = this.currentWidth;
        this.previousHeight = this.currentHeight;
        this.currentWidth = Integer.valueOf(getX());
        this.currentHeight = Integer.valueOf(getY());
        // On the first layout the previous values are null while the new ones are not, so they
        // compare unequal and the children are invalidated.
        if (d_2.O(this.previousWidth, this.currentWidth) && d_2.O(this.previousHeight, this.currentHeight)) {
            return;
        }
        for (Renderer renderer : this.children) {
            createFutureStubForTwoKeysWith.consume(renderer);
            // The values are read and checked with d_2.V but not passed on; only consume and
            // invalidateLayout act on the child.
            Integer width = this.currentWidth;
            d_2.V(width);
            width.intValue();
            Integer height = this.currentHeight;
            d_2.V(height);
            height.intValue();
            renderer.invalidateLayout();
        }
    }

    @Override // app.rendering.Renderer
    public final long onMeasure2(long widthMeasureSpec, long heightMeasureSpec) {
        // Width and height come from ComposableFunctions.sizeOf applied to each spec, with 0 as
        // the second argument.
        return MeasureSpec.pack(MeasuredState.COMPLETELY_MEASURED, ComposableFunctions.sizeOf(widthMeasureSpec, 0), ComposableFunctions.sizeOf(heightMeasureSpec, 0));
    }
}
