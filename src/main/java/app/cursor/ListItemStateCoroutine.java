/*
 * When run, registers a format listener and a span listener on the formatter, both bound to the
 * same state holder with id 3. j makes a fresh instance through p, carrying formatter and state
 * over with the new continuation, then calls r.
 */
package app.cursor;

import text.span.SpanFormatter;

/**
 * Ties the bulleted-list button's state holder to ListItemSpan formatting through id 3.
 */
public final class ListItemStateCoroutine extends a9.i_2 implements f9.e_2 {
    public final SpanFormatter formatter;
    public final n0.e1_2 state;

    public ListItemStateCoroutine(SpanFormatter formatter, n0.e1_2 state, y8.e_2 continuation) {
        super(2, continuation);
        this.formatter = formatter;
        this.state = state;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((ListItemStateCoroutine) p(scope, (y8.e_2) continuation)).r(v8.m_2.a);
    }

    @Override
    public final y8.e_2 p(Object value, y8.e_2 continuation) {
        return new ListItemStateCoroutine(this.formatter, this.state, continuation);
    }

    @Override
    public final Object r(Object result) {
        f6.a_2.p0(result);
        // Because both listeners share the state and the id, format events and span events feed
        // the same holder.
        this.formatter.addFormatListener(new StateCallback(this.state, 3));
        this.formatter.addSpanListener(new StateListener(this.state, 3));
        return v8.m_2.a;
    }
}
