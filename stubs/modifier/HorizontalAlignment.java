// Stand-in for androidx.compose.ui.Alignment.Horizontal under a readable alias (z0.g_2 implements it).
package modifier;

public interface HorizontalAlignment {
}
