// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under a readable name: create and invokeSuspend keep their names.
package suspending;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendingBlock extends SuspendLambda implements continuations.Resumable {
    public SuspendingBlock(int arity, continuations.Resumable completion) {
        super(arity, completion);
    }

    public abstract continuations.Resumable create(Object value, continuations.Resumable completion);

    /**
     * Forwards to the Resumable overload; kotlin's own base create throws unless overridden.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) create(value, continuations.Resumable.adapt(completion));
    }
}
