// Stand-in for kotlin.coroutines.CoroutineContext under a readable name.
package app.coroutines;

public interface ContinuationHolder extends kotlin.coroutines.CoroutineContext {
}
