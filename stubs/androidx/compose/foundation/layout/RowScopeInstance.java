// Stand-in for androidx.compose.foundation.layout.RowScopeInstance: the RowScope object given to
// row content (Button, TopAppBar actions, NavigationBar), one instance of each RowScope name.
package androidx.compose.foundation.layout;

public final class RowScopeInstance implements RowScope, z.z0_2, app.ui.RowScope {
    public static final RowScopeInstance INSTANCE = new RowScopeInstance();

    private RowScopeInstance() {
    }
}
