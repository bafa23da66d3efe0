// Stand-in for androidx.compose.ui.layout.SubcomposeLayoutKt under its obfuscated name (shape only,
// for dead code u/h_2.kt branch 1): a is SubcomposeLayout(state, modifier, measurePolicy).
package r1;

public final class d1_2 {
    private d1_2() {
    }

    public static void a(g1_2 state, z0.q_2 modifier, f9.e_2 measurePolicy, n0.m_2 composer, int changed,
            int defaults) {
        throw new UnsupportedOperationException();
    }
}
