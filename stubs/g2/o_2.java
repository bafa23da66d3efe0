// Stand-in for androidx.compose.ui.text.input.ImeAction under its obfuscated name (shape only, for
// DispatchLambda selector 3).
package g2;

public final class o_2 {
    public final int a;

    public o_2(int a) {
        this.a = a;
    }
}
