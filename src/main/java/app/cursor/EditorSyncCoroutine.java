/*
 * Holds a SpanFormatter and a shared n0.e1_2 state: p makes a fresh copy bound to a new
 * continuation, j builds that copy and runs its body, and r attaches a StateCallback and a
 * StateListener, both of kind 4 and both tied to pendingState, to the formatter.
 */
package app.cursor;

import text.span.SpanFormatter;

public final class EditorSyncCoroutine extends a9.i_2 implements f9.e_2 {
    public final SpanFormatter editor;
    public final n0.e1_2 pendingState;

    public EditorSyncCoroutine(SpanFormatter spanFormatter, n0.e1_2 mutableState, y8.e_2 continuation) {
        super(2, continuation);
        this.editor = spanFormatter;
        this.pendingState = mutableState;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((EditorSyncCoroutine) p(obj, (y8.e_2) obj2)).r(v8.m_2.a);
    }

    @Override
    public final y8.e_2 p(Object obj, y8.e_2 continuation) {
        return new EditorSyncCoroutine(this.editor, this.pendingState, continuation);
    }

    @Override
    public final Object r(Object obj) {
        // f6.a_2.p0 is applied to the incoming value before any listener is registered.
        f6.a_2.p0(obj);
        this.editor.registerFormatListener(new StateCallback(this.pendingState, 4));
        this.editor.registerSpanListener(new StateListener(this.pendingState, 4));
        return v8.m_2.a;
    }
}
