// Stand-in for androidx.compose.animation.AnimatedVisibilityScopeImpl under its obfuscated name
// (shape only, for dead code u/h_2.kt branch 0): a its target size state.
package u;

public abstract class b0_2 implements a0_2 {
    public Object a;
}
