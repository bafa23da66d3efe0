/*
 * Base for renderers whose children live in a ChildObserver: a change of constraints invalidates
 * every child's measure, and a completed measurement is reported as partial while attachedCount is
 * nonzero.
 */
package app.rendering;

import java.util.Iterator;

import w6.d_2;

public abstract class ContainerRenderer extends Renderer {
    public final ChildObserver childObserver;
    public int attachedCount;

    public ContainerRenderer(TextLayoutHost context) {
        super(context);
        d_2.Y(context, "context");
        this.childObserver = new ChildObserver(this);
    }

    @Override // app.rendering.Renderer
    public final void onConstraintsChanged() {
        Iterator<Renderer> it = this.childObserver.iterator();
        while (it.hasNext()) {
            it.next().invalidateMeasure(true);
        }
    }

    /**
     * Unmeasured and partially measured states pass through unchanged; MeasuringState fails an
     * assertion here and any other non-complete state throws v8.l_2.
     */
    @Override // app.rendering.Renderer
    public long onMeasured2(long measuredSize, long previousWidth, long previousHeight) {
        long result;
        MeasureMode measureState = MeasureSpec.getMeasureState(measuredSize);
        if (d_2.O(measureState, UnmeasuredState.INSTANCE) || measureState == MeasuredState.PARTIALLY_MEASURED) {
            return measuredSize;
        }
        if (measureState != MeasuredState.COMPLETELY_MEASURED) {
            if (d_2.O(measureState, MeasuringState.INSTANCE)) {
                throw new AssertionError();
            }
            throw new v8.l_2();
        }
        // A container with attached children is only partially measured.
        if (this.attachedCount != 0) {
            // Keeps the measured width and height and swaps only the state; for example, a 100x40
            // complete result with attachedCount 2 becomes a 100x40 partial one.
            result = MeasureSpec.pack(MeasuredState.PARTIALLY_MEASURED, MeasureSpec.getMeasuredWidth(measuredSize), MeasureSpec.getMeasuredHeight(measuredSize));
        } else {
            result = measuredSize;
        }
        return result;
    }
}
