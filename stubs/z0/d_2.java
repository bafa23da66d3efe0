// Stand-in for androidx.compose.ui.Alignment.Vertical's lazy-list use under its obfuscated name
// (shape only, for dead app/layout code).
package z0;

public interface d_2 {
}
