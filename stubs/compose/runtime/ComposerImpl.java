// Stand-in for androidx.compose.runtime.ComposerImpl under a readable alias: a link of the one
// composer's class chain (getSkipping, skipToGroupEnd and changed are inherited).
package compose.runtime;

public class ComposerImpl extends androidx.compose.runtime.ComposerImpl {
    protected ComposerImpl(androidx.compose.runtime.Composition composition) {
        super(composition);
    }
}
