// Stand-in for androidx.compose.runtime.ComposerImpl under a readable alias in the obfuscated
// package: a link of the one composer's class chain, with the obfuscated names of its callers.
package n0;

public class ComposerImpl extends runtime.ComposerState {
    protected ComposerImpl(androidx.compose.runtime.Composition composition) {
        super(composition);
    }

    public final void V(int key) {
        startRestartGroup(key);
    }

    public final v1_2 v() {
        return endRestartGroup();
    }

    public final boolean g(Object value) {
        return changed(value);
    }

    public final boolean B() {
        return getSkipping();
    }

    public final void P() {
        skipToGroupEnd();
    }
}
