// Stand-in for kotlin.coroutines.CoroutineContext.Element under a readable name.
package app.coroutines;

public interface ContinuationArg extends kotlin.coroutines.CoroutineContext.Element {
}
