// Stand-in for androidx.compose.runtime.Applier under its obfuscated name. The composer calls it
// after a node group ends, with the node's children as they now stand: remove, move, insert
// (indexes count the parent's children in composition order), and onEndChanges after each pass.
// The UI implements runtime.NodeApplier, which is also this type and runtime.Applier.
package n0;

public interface d_2 {
    void insert(Object parent, int index, Object child);

    void remove(Object parent, int index);

    // The child at from is taken out and put back so that it stands at to.
    void move(Object parent, int from, int to);

    void onEndChanges();
}
