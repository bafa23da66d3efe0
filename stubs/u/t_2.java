// Stand-in for androidx.compose.animation.AnimatedContentTransitionScopeImpl under its obfuscated
// name (shape only, for dead code u/h_2.kt branch 0): d the size of each target state.
package u;

public abstract class t_2 {
    public final java.util.LinkedHashMap<Object, Object> d = new java.util.LinkedHashMap<>();
}
