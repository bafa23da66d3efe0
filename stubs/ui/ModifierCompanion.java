// Stand-in for androidx.compose.ui.Modifier.Companion under a readable name (the empty modifier).
package ui;

public final class ModifierCompanion extends z0.n_2 {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
    }
}
