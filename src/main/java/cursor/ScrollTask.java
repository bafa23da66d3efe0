/*
 * Deferred task that re-applies the controller's updateObserver span over a fixed start to end
 * range of a dispatcher when c() runs. Every kind value reaches the same call, so kind does not
 * change the result.
 */
package cursor;

import app.base.ContinuationBase;
import app.text.SpanDispatcher;

public final class ScrollTask extends ContinuationBase implements f9.a_2 {
    public final int kind;
    public final Cursor2 controller;
    public final int start;
    public final int end;
    public final SpanDispatcher target;

    public ScrollTask(final SpanDispatcher spanDispatcher, final Cursor2 controller, final int start, final int end, final int kind) {
        super(0);
        this.kind = kind;
        this.target = spanDispatcher;
        this.controller = controller;
        this.start = start;
        this.end = end;
    }

    public final void applyScroll() {
        SpanDispatcher target;

        switch (this.kind) {
            default: {
                target = this.target;
            }
            // The default case falls through into case 0, so target is always this.target by the
            // time update is called with flags 0.
            case 0: {
                target = this.target;
            }
        }
        target.update(this.controller.updateObserver, this.start, this.end, 0);
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            default: {
                this.applyScroll();
                break;
            }
            case 0: {
                this.applyScroll();
                break;
            }
        }
        return v8.m_2.a;
    }
}
