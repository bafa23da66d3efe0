package app.cursor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import style.TextDecoration;
import text.span.BackgroundColorSpan;
import text.span.ColorSpan;
import text.span.SpanFormatter;

public final class IntCallback extends Lambda implements Function1 {
    public final SpanFormatter state;
    public final int mode; // 0 = BackgroundColorSpan, otherwise ColorSpan

    public IntCallback(SpanFormatter state, int mode) {
        super(1);
        this.mode = mode;
        this.state = state;
    }

    @Override
    public Object invoke(Object colorValue) {
        Unit result = Unit.INSTANCE;
        // The argument arrives boxed; any Number is accepted, and a non-integer value is truncated
        // by intValue.
        int color = ((Number) colorValue).intValue();

        if (mode == 0) {
            state.addSpan(new BackgroundColorSpan(color), true);
        } else {
            state.addSpan(new ColorSpan(color), true);
        }

        return result;
    }
}
