// Stand-in for androidx.compose.ui.Modifier under its obfuscated name, the bottom of the modifier
// names: every modifier object is one. A modifier is a chain of elements; update() folds them,
// outermost first, into the layout properties of the node's View.
package z0;

public interface q_2 extends ui.Modifier, modifier.UiModifier, node.ModifierElement, compose.ui.Modifier {
    void update(androidx.compose.ui.node.LayoutProps props);

    @Override
    default q_2 then(Object other) {
        return androidx.compose.ui.CombinedModifier.combine(this, other);
    }
}
