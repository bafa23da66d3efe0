/*
 * Attaches strikethrough tracking to a SpanFormatter through a shared state holder. p makes a
 * fresh copy bound to the given continuation, and j builds that copy and runs its r with the
 * kotlin.Unit value. r registers two listeners that write the same state.
 */
package app.cursor;

import text.span.SpanFormatter;

public final class StrikethroughStateLambda extends a9.i_2 implements f9.e_2 {
    public final SpanFormatter formatter;
    public final n0.e1_2 state;

    public StrikethroughStateLambda(SpanFormatter formatter, n0.e1_2 state, y8.e_2 continuation) {
        super(2, continuation);
        this.formatter = formatter;
        this.state = state;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        final StrikethroughStateLambda lambda = (StrikethroughStateLambda) p((v9.z_2) p1, (y8.e_2) p2);
        final kotlin.Unit unit = v8.m_2.a;
        lambda.r(unit);
        return unit;
    }

    @Override
    public final y8.e_2 p(final Object value, final y8.e_2 continuation) {
        final n0.e1_2 stateHolder = this.state;
        final SpanFormatter formatter = this.formatter;
        return new StrikethroughStateLambda(formatter, stateHolder, continuation);
    }

    @Override
    public final Object r(final Object o) {
        f6.a_2.p0(o);
        final n0.e1_2 stateHolder = this.state;
        // Id 7 makes both listeners react only to StrikethroughSpan. This one stores the span, and
        // the StateListener below sets the state to null.
        final StateCallback formatListener = new StateCallback(stateHolder, 7);
        this.formatter.addFormatListener(formatListener);
        final StateListener spanListener = new StateListener(stateHolder, 7);
        this.formatter.addSpanListener(spanListener);
        return v8.m_2.a;
    }
}
