// Stand-in for androidx.compose.ui.graphics.vector.PathNode.CurveTo under its obfuscated name.
package j1;

/**
 * No value equality here, unlike Compose's data class CurveTo.
 */
public final class i_2 extends t_2 {
    public final float b;
    public final float c;
    public final float d;
    public final float e;
    public final float f;
    public final float g;

    public i_2(float b, float c, float d, float e, float f, float g) {
        super(true);
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
