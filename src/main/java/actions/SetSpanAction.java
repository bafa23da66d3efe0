package actions;

import app.text.SpanDispatcher;
import text.span.BaseSpan;

/**
 * Sets each span it is handed on the target text: (span, start, end, flags).
 */
public final class SetSpanAction implements f9.g_2 {

    public final int variant;
    public final SpanDispatcher target;

    public SetSpanAction(int variant, SpanDispatcher target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public Object g(Object span, Object start, Object end, Object flags) {
        target.update((BaseSpan) span, (Integer) start, (Integer) end, (Integer) flags);
        return kotlin.Unit.INSTANCE;
    }
}
