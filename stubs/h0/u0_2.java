// Stand-in for androidx.compose.foundation.text.selection.TextFieldSelectionManager under its
// obfuscated name (shape only, for DispatchLambda selector 4).
package h0;

public abstract class u0_2 {
    public f0.d2_2 d;
    public n0.e1_2 n;
    public Mapping b;

    public abstract e1.c_2 i();

    public abstract g2.a0_2 k();

    // OffsetMapping: b originalToTransformed.
    public interface Mapping {
        int b(int offset);
    }
}
