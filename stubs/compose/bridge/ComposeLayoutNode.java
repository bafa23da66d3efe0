// Stand-in for androidx.compose.ui.viewinterop.ViewFactoryHolder under a readable name (shape only,
// for dead code compose/bridge/LayoutNodeCreator.kt): layoutNode the node that hosts the view.
package compose.bridge;

public final class ComposeLayoutNode {
    public final Object layoutNode;

    public ComposeLayoutNode(android.content.Context context, kotlin.jvm.functions.Function1<Object, Object> factory,
            n0.u_2 parentContext, w0.m_2 saveStateRegistry, int compositeKeyHash, androidx.compose.ui.node.Owner owner) {
        throw new UnsupportedOperationException();
    }
}
