// Stand-in for androidx.compose.foundation.relocation.BringIntoViewChildNode under its obfuscated
// name (shape only, for dead code c0/*.kt): n0 onAttach, o0 onDetach, y the default responder,
// u0() the layout coordinates (null while not placed).
package c0;

public class a_2 {
    public d_2 y;

    public void n0() {
    }

    public void o0() {
    }

    public r1.s_2 u0() {
        return null;
    }
}
