// Stand-in for the AnimatedContent DisposableEffect lambda under its obfuscated name (shape only,
// for dead code u/h_2.kt branch 0).
package b;

public final class g_2 implements f9.c_2 {
    public g_2(x0.v_2 visible, Object state, u.t_2 scope, int id) {
    }

    @Override
    public Object n(Object scope) {
        throw new UnsupportedOperationException();
    }
}
