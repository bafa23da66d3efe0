// Stand-in for androidx.compose.animation.AnimatedContentScopeImpl under its obfuscated name (shape
// only, for dead code u/h_2.kt branch 0).
package u;

public final class n_2 {
}
