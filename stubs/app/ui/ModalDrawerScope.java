// Stand-in for androidx.compose.foundation.layout.ColumnScope under a readable alias (the receiver
// of DropdownMenu and drawer-sheet content).
package app.ui;

public interface ModalDrawerScope {
}
