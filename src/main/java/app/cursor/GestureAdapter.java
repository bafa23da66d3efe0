/*
 * Turns Android gesture callbacks into work for a TouchGestureHandler. A confirmed single tap
 * becomes a ClickEvent and a long press becomes a LongClickPoint, each carrying the touch x and y
 * and sent to routeEvent, while a fling starts the view's scroller. All three are skipped while
 * handler.pendingScroll is true.
 */
package app.cursor;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.text.ClickEvent;
import app.text.LongClickPoint;

public final class GestureAdapter extends GestureDetector.SimpleOnGestureListener {
    public final TouchGestureHandler handler;

    public GestureAdapter(TouchGestureHandler handler) {
        super();
        this.handler = handler;
    }

    @Override
    public final boolean onDown(final MotionEvent motionEvent) {
        w6.d_2.Y(motionEvent, "e");
        return true;
    }

    @Override
    public final boolean onFling(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float n, final float n2) {
        w6.d_2.Y(motionEvent2, "event2");
        // Velocities are truncated to int and then negated. For example n = -2000.7 gives n3 =
        // 2000, and that value passes through androidx.lifecycle.u0_2.k0 before the fling starts.
        final int n3 = -(int) n;
        final int n4 = -(int) n2;
        final TouchGestureHandler handler = this.handler;
        // While a scroll is pending the fling is skipped, but the method still returns true.
        if (!handler.pendingScroll) {
            final EditorView view = handler.view;
            final int scrollX = view.getScrollX();
            final int scrollY = view.getScrollY();
            final int velocityX = androidx.lifecycle.u0_2.k0(n3);
            final int velocityY = androidx.lifecycle.u0_2.k0(n4);
            final int minX = 0;
            final int maxX = view.getEngine().getMaxScrollX();
            final int minY = 0;
            final int maxY = view.getEngine().getMaxScrollY();
            // Scroller.fling keeps the end position within 0..maxScrollX and 0..maxScrollY, both
            // read from the view's engine.
            view.scroller.fling(scrollX, scrollY, velocityX, velocityY, minX, maxX, minY, maxY);
        }
        return true;
    }

    @Override
    public final void onLongPress(final MotionEvent motionEvent) {
        w6.d_2.Y(motionEvent, "event");
        final TouchGestureHandler handler = this.handler;
        if (!handler.pendingScroll) {
            final float x = motionEvent.getX();
            final float y = motionEvent.getY();
            final LongClickPoint q = new LongClickPoint(x, y);
            handler.routeEvent(q);
        }
    }

    /**
     * GestureDetector calls this only after ruling out a double tap, so the ClickEvent is routed
     * later than the raw tap.
     */
    @Override
    public final boolean onSingleTapConfirmed(final MotionEvent motionEvent) {
        w6.d_2.Y(motionEvent, "event");
        final TouchGestureHandler handler = this.handler;
        if (!handler.pendingScroll) {
            final float x = motionEvent.getX();
            final float y = motionEvent.getY();
            final ClickEvent sb = new ClickEvent(x, y);
            handler.routeEvent(sb);
        }
        return true;
    }

}
