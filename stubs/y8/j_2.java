// Stand-in for kotlin.coroutines.CoroutineContext under its obfuscated name (an alias of the real
// one).
package y8;

public interface j_2 extends kotlin.coroutines.CoroutineContext {
}
