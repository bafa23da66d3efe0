// Stand-in for androidx.compose.ui.Modifier under a readable alias (shape only, for the menu item
// that app.composables.ComposableFunctions.WrappedContent stands for).
package compose.style;

public interface ContentStyle extends compose.ui.Modifier {
}
