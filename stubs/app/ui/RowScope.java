// Stand-in for androidx.compose.foundation.layout.RowScope under a readable alias.
package app.ui;

public interface RowScope {
}
