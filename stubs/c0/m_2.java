// Stand-in for androidx.compose.foundation.relocation.BringIntoViewResponderNode under its
// obfuscated name (shape only, for dead code): A the responder, v0 the local rect of the bounds.
package c0;

public class m_2 extends a_2 {
    public Object A;

    public static e1.d_2 v0(m_2 node, r1.s_2 coordinates, f9.a_2 block) {
        throw new UnsupportedOperationException();
    }
}
