// Stand-in for kotlin.coroutines.Continuation under its obfuscated name. adapt() wraps a real
// Continuation that kotlinx hands in, so that the app's code, typed on this name, can hold it.
package y8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface e_2 extends Continuation<Object> {

    static e_2 adapt(Continuation<?> continuation) {
        if (continuation == null || continuation instanceof e_2) {
            return (e_2) continuation;
        }
        @SuppressWarnings("unchecked")
        Continuation<Object> real = (Continuation<Object>) continuation;
        return new e_2() {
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
