// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Cancel under its obfuscated name (shape only,
// for dead code u/y_2.kt): a the interaction it ends.
package y;

public class n_2 implements k_2 {
    public k_2 a;
}
