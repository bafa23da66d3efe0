// Stand-in for androidx.compose.foundation.interaction.HoverInteraction.Enter under its obfuscated name (shape only,
// for dead code u/y_2.kt).
package y;

public class h_2 implements k_2 {
}
