// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated name:
// p(value, completion) is create, r(result) is invokeSuspend.
package a9;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda implements y8.e_2 {
    public i_2(int arity, y8.e_2 completion) {
        super(arity, completion);
    }

    public abstract y8.e_2 p(Object value, y8.e_2 completion);

    public abstract Object r(Object result);

    /**
     * Unlike SuspendLambda's create, which throws unless overridden, this final create delegates
     * to p.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) p(value, y8.e_2.adapt(completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return r(result);
    }
}
