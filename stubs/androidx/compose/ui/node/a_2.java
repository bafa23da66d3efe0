// Stand-in for androidx.compose.ui.node.LayoutNode's internals under its obfuscated name (shape
// only, for dead Compose-internal code): H the node chain, I the layout delegate, t() the children,
// m() the children as a list.
package androidx.compose.ui.node;

public abstract class a_2 {
    public Chain H;
    public t1.o0_2 I;

    public abstract p0.i_2 t();

    public abstract java.util.List m();

    // NodeChain: c the inner coordinator, d the head and e the tail of the modifier nodes.
    public static class Chain {
        public t1.d1_2 c;
        public z0.p_2 d;
        public z0.p_2 e;
    }
}
