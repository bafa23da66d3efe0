// Stand-in for androidx.compose.runtime.MutableState under a readable alias (n0.e1_2 is a subtype).
package compose.runtime;

public interface ObservableState {
}
