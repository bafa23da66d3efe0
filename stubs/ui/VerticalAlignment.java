// Stand-in for androidx.compose.ui.Alignment.Vertical under a readable alias (z0.h_2 implements it).
package ui;

public interface VerticalAlignment {
}
