// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under a readable name (t1.k_2).
package node;

public final class NodeSetters {
    public static final NodeFactory constructor = t1.k_2.b;
    public static final NodeSetter setMeasurePolicy = t1.k_2.e;
    public static final NodeSetter setLocals = t1.k_2.d;
    public static final KeyHashSetter setKeyHash = t1.k_2.f;

    private NodeSetters() {
    }
}
