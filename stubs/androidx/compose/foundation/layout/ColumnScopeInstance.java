// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance: the ColumnScope object
// given to column content (Card, DropdownMenu), one instance of each ColumnScope name.
package androidx.compose.foundation.layout;

public final class ColumnScopeInstance implements ColumnScope, app.ui.ModalDrawerScope {
    public static final ColumnScopeInstance INSTANCE = new ColumnScopeInstance();

    private ColumnScopeInstance() {
    }
}
