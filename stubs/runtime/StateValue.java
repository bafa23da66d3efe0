// Stand-in for androidx.compose.runtime.State under a readable alias (n0.e1_2 is a subtype).
package runtime;

public interface StateValue {
}
