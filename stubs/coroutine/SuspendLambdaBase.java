// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under a readable name: create and invokeSuspend keep their names.
package coroutine;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendLambdaBase extends SuspendLambda implements continuation.Continuation {
    public SuspendLambdaBase(int arity, continuation.Continuation completion) {
        super(arity, completion);
    }

    public abstract continuation.Continuation create(Object value, continuation.Continuation completion);

    /**
     * Forwards to the abstract create with an adapted completion; kotlin's base version throws
     * UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) create(value, continuation.Continuation.adapt(completion));
    }
}
