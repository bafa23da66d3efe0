// Stand-in for androidx.compose.ui.node.Owner (shape only, for dead code
// compose/bridge/LayoutNodeCreator.kt): the view that hosts a layout-node tree.
package androidx.compose.ui.node;

public interface Owner {
}
