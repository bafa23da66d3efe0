/*
 * Runs one deferred action against a Cursor2's text, picked by kind: kind 0 hands the dispatcher's
 * findFirst a CursorLambda with tag 2 for this controller, and any other kind removes the
 * controller's updateObserver from the dispatcher. c() performs the action and returns v8.m_2.a.
 */
package cursor;

import app.base.ContinuationBase;
import app.text.SpanDispatcher;

public final class CursorTask extends ContinuationBase implements f9.a_2 {
    public final Cursor2 controller;
    public final SpanDispatcher spanDispatcher;
    public final int kind;

    public CursorTask(final SpanDispatcher spanDispatcher, final Cursor2 controller, final int kind) {
        super(0);
        this.kind = kind;
        this.spanDispatcher = spanDispatcher;
        this.controller = controller;
    }

    @Override
    public final Object c() {
        final Cursor2 controller = this.controller;
        switch (this.kind) {
            case 0: {
                this.spanDispatcher.findFirst(new CursorLambda(controller, 2));
                break;
            }
            default: {
                this.spanDispatcher.remove(controller.updateObserver);
                break;
            }
        }
        return v8.m_2.a;
    }
}
