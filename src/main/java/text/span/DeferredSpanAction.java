/*
 * Zero-argument callback that removes something from a span dispatcher when invoked: kind 0
 * removes the anchor itself, and any other kind removes the anchor's handler. The dispatcher and
 * anchor are captured at construction, and invoke runs the removal and returns the unit value.
 */
package text.span;

import app.text.SpanDispatcher;
import core.UnitValue;
import functions.Producer;
import lambdas.ContinuationBase;

public final class DeferredSpanAction extends ContinuationBase implements Producer {
    public final int kind;
    public final SpanDispatcher $text;
    public final Anchor $anchor;

    public DeferredSpanAction(int i, SpanDispatcher spanDispatcher, Anchor anchor) {
        super(0);
        this.kind = i;
        this.$text = spanDispatcher;
        this.$anchor = anchor;
    }

    /**
     * Every kind other than 0 removes anchor.handler, so kind 5 behaves exactly like kind 1.
     */
    public final void run() {
        int i = this.kind;
        SpanDispatcher spanDispatcher = this.$text;
        Anchor anchor = this.$anchor;
        switch (i) {
            case 0:
                spanDispatcher.remove(anchor);
                return;
            case 1:
                spanDispatcher.remove(anchor.handler);
                return;
            default:
                spanDispatcher.remove(anchor.handler);
                return;
        }
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                run();
                return unit;
            case 1:
                run();
                return unit;
            default:
                run();
                return unit;
        }
    }
}
