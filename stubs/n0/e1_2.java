// Stand-in for androidx.compose.runtime.MutableState under its obfuscated name. It is the bottom
// of the state names, so one state object (androidx.compose.runtime.SnapshotMutableStateImpl)
// passes as each of them.
package n0;

public interface e1_2 extends i3_2, runtime.MutableState, runtime.StateValue, compose.runtime.ObservableState {
    @Override
    Object getValue();

    @Override
    void setValue(Object value);
}
