// Stand-in for androidx.compose.ui.text.input.TextFieldValue under its obfuscated name (shape
// only, for dead code): a the text, b the selection (packed TextRange), c the composition.
package g2;

public final class a0_2 {
    public Object a;
    public long b;
    public Object c;
}
