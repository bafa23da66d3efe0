// Stand-in for androidx.compose.ui.node.LayoutNodeLayoutDelegate under its obfuscated name (shape
// only, for dead code): a its layout node, p the measure-pass delegate, j a child counter, a() the
// outer coordinator.
package t1;

public abstract class o0_2 {
    public androidx.compose.ui.node.a_2 a;
    public l0_2 p;
    public int j;

    public abstract d1_2 a();
}
