// Stand-in for androidx.compose.foundation.interaction.FocusInteraction.Focus under its obfuscated name (shape only,
// for dead code u/y_2.kt).
package y;

public class d_2 implements k_2 {
}
