// Stand-in for androidx.compose.ui.graphics.Brush under its obfuscated name: the base of
// f1.k0_2 (SolidColor).
package f1;

public abstract class n_2 {
}
