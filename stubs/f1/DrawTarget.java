// Stand-in for androidx.compose.ui.graphics.Path under a readable alias.
package f1;

public interface DrawTarget {
}
