// Stand-in for androidx.compose.ui.Modifier.Companion under its obfuscated name: the empty
// modifier, b its instance. ui.ModifierCompanion and modifier.EmptyModifier are its readable names.
package z0;

public class n_2 implements q_2 {
    public static final n_2 b = new n_2();

    protected n_2() {
    }

    @Override
    public void update(androidx.compose.ui.node.LayoutProps props) {
    }

    @Override
    public q_2 then(Object other) {
        return (q_2) other;
    }
}
