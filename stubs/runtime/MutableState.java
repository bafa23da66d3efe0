// Stand-in for androidx.compose.runtime.MutableState under a readable alias (n0.e1_2 is a subtype).
package runtime;

public interface MutableState extends compose.runtime.MutableState {
}
