// Stand-in for androidx.compose.animation.AnimatedVisibilityScope under its obfuscated name (shape
// only, for dead code u/h_2.kt branch 0).
package u;

public interface a0_2 {
}
