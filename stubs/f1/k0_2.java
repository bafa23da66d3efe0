// Stand-in for androidx.compose.ui.graphics.SolidColor under its obfuscated name: a is the colour.
package f1;

public final class k0_2 extends n_2 {
    public final long a;

    public k0_2(long a) {
        this.a = a;
    }
}
