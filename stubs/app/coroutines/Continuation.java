// Stand-in for kotlin.coroutines.Continuation under a readable name (an alias of y8.e_2). adapt()
// wraps a real Continuation that kotlinx hands in.
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

public interface Continuation extends y8.e_2 {

    static Continuation adapt(kotlin.coroutines.Continuation<?> continuation) {
        if (continuation == null || continuation instanceof Continuation) {
            return (Continuation) continuation;
        }
        y8.e_2 real = y8.e_2.adapt(continuation);
        return new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return real.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                real.resumeWith(result);
            }
        };
    }
}
