// Stand-in for androidx.compose.ui.Modifier under a readable alias; z0.q_2 is the bottom of the
// modifier names, so every modifier object passes as this.
package ui;

public interface Modifier {
}
