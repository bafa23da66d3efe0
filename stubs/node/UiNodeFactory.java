// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under a readable name (t1.k_2).
package node;

public final class UiNodeFactory {
    public static final NodeConstructor CONSTRUCTOR = t1.k_2.b;
    public static final NodeSetter SET_MEASURE_POLICY = t1.k_2.e;
    public static final NodeSetter SET_LOCAL_MAP = t1.k_2.d;
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = t1.k_2.f;

    private UiNodeFactory() {
    }
}
