// Stand-in for androidx.compose.runtime.CompositionLocalMap under a readable alias of n0.p1_2.
package runtime;

public interface CompositionLocalMap extends n0.p1_2 {
}
