// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo under its obfuscated name.
package j1;

public final class r_2 extends t_2 {
    public final float b;

    public r_2(float b) {
        super(false);
        this.b = b;
    }
}
