// Stand-in for androidx.compose.foundation.interaction.Interaction under its obfuscated name (shape
// only, for dead code u/y_2.kt).
package y;

public interface k_2 {
}
