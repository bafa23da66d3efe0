// Stand-in for androidx.compose.animation.core.Transition under its obfuscated name (shape only,
// for dead code u/*.kt): b() the current state, c the target state.
package v;

public abstract class s1_2 {
    public n0.i3_2 c;

    public abstract Object b();
}
