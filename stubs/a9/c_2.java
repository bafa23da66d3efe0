// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its obfuscated name:
// r(result) is invokeSuspend.
package a9;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl implements y8.e_2 {
    public c_2(y8.e_2 completion) {
        super(completion);
    }

    public abstract Object r(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return r(result);
    }
}
