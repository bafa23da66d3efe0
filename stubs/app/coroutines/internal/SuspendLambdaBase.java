// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under a readable name: resume(result) is invokeSuspend.
package app.coroutines.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendLambdaBase extends SuspendLambda implements app.coroutines.Continuation {
    public SuspendLambdaBase(int arity, app.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public abstract app.coroutines.Continuation create(Object value, app.coroutines.Continuation completion);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) create(value, app.coroutines.Continuation.adapt(completion));
    }

    public abstract Object resume(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return resume(result);
    }
}
