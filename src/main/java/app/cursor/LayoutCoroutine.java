/*
 * Coroutine body that, once started in a scope, hooks a StateCallback and a StateListener for the
 * e1_2 state onto the SpanFormatter, both built with mode 2.
 */
package app.cursor;

import f6.a_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import n0.e1_2;
import text.span.SpanFormatter;

// Registers listeners for the given state on the formatter when launched.
public final class LayoutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpanFormatter text;
    public final e1_2 owner;

    public LayoutCoroutine(SpanFormatter spanFormatter, e1_2 state, Continuation continuation) {
        super(2, continuation);
        this.text = spanFormatter;
        this.owner = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance through create, bound to the given continuation,
        // and runs it directly; whatever invokeSuspend returns is discarded and Unit is returned.
        LayoutCoroutine layoutCoroutine = (LayoutCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        layoutCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LayoutCoroutine(this.text, this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // a_2.p0 receives the resume value before any work; the body has no suspension point, so a
        // single call registers both listeners and finishes.
        a_2.p0(obj);
        e1_2 state = this.owner;
        StateCallback stateCallback = new StateCallback(state, 2);
        SpanFormatter spanFormatter = this.text;
        // Nothing here checks for earlier registration, so running the coroutine again adds
        // another pair of listeners.
        spanFormatter.addFormatListener(stateCallback);
        spanFormatter.addSpanListener(new StateListener(state, 2));
        return Unit.INSTANCE;
    }
}
