// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo under its obfuscated name.
package j1;

public final class p_2 extends t_2 {
    public final float b;
    public final float c;

    public p_2(float b, float c) {
        super(false);
        this.b = b;
        this.c = c;
    }
}
