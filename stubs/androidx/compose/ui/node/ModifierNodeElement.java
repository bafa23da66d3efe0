// Stand-in for androidx.compose.ui.node.ModifierNodeElement: one element of a modifier chain;
// each kind writes its part of the node's LayoutProps.
package androidx.compose.ui.node;

public abstract class ModifierNodeElement implements z0.q_2 {
}
