// Stand-in for androidx.compose.runtime.ComposerImpl under a readable alias: a link of the one
// composer's class chain, with the names its callers use.
package runtime;

public class ComposerState extends ComposerImpl {
    protected ComposerState(androidx.compose.runtime.Composition composition) {
        super(composition);
    }

    public final void endGroup(boolean isNode) {
        end(isNode);
    }

    public final boolean isSkipping() {
        return getSkipping();
    }

    public final LocalsMap currentLocals() {
        return getCurrentCompositionLocalMap();
    }
}
