// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Press under its obfuscated name (shape only,
// for dead code u/y_2.kt).
package y;

public class o_2 implements k_2 {
}
