// Stand-in for androidx.compose.runtime.ComposerImpl under a readable alias: a link of the one
// composer's class chain. inserting, compoundKeyHash and applier are kept equal to the composer's.
package runtime;

public class ComposerImpl extends compose.runtime.ComposerImpl {
    public boolean inserting;
    public int compoundKeyHash;
    public Object applier;

    protected ComposerImpl(androidx.compose.runtime.Composition composition) {
        super(composition);
    }

    @Override
    protected void publish() {
        super.publish();
        inserting = getInserting();
        compoundKeyHash = getCompoundKeyHash();
        applier = getApplier();
    }
}
