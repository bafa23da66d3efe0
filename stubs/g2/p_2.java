// Stand-in for androidx.compose.ui.text.input.ImeOptions under its obfuscated name (shape only,
// for DispatchLambda selector 3): e the IME action.
package g2;

public class p_2 {
    public int e;
}
