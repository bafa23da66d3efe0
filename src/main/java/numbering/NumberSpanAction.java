package numbering;

import app.text.SpanDispatcher;
import app.ui.NumberRefreshAction;
import text.span.NumberSpan;

/**
 * Called with (start, end) once a list marker moved (kind 15): the marker is measured and drawn
 * again.
 */
public final class NumberSpanAction extends g9.h_2 implements f9.e_2 {
    public final SpanDispatcher text;
    public final int kind;
    public final NumberSpan span;

    public NumberSpanAction(SpanDispatcher text, int kind, NumberSpan span) {
        super(2);
        this.text = text;
        this.kind = kind;
        this.span = span;
    }

    @Override
    public Object j(Object start, Object end) {
        NumberRefreshAction.refresh(text, span);
        return kotlin.Unit.INSTANCE;
    }
}
