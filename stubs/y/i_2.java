// Stand-in for androidx.compose.foundation.interaction.HoverInteraction.Exit under its obfuscated name (shape only,
// for dead code u/y_2.kt): a the interaction it ends.
package y;

public class i_2 implements k_2 {
    public k_2 a;
}
