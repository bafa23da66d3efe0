// Stand-in for androidx.compose.ui.node.ComposeUiNode under a readable name (t1.l_2): companion
// is its Companion (the callers only null-check it).
package node;

public final class UiNode {
    public static final t1.k_2 companion = t1.l_2.d;

    private UiNode() {
    }
}
