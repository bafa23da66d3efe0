// Stand-in for androidx.compose.ui.Modifier.Companion under a readable name (the empty modifier).
package modifier;

public final class EmptyModifier extends z0.n_2 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }
}
