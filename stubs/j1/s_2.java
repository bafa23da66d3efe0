// Stand-in for androidx.compose.ui.graphics.vector.PathNode.VerticalTo under its obfuscated name.
package j1;

public final class s_2 extends t_2 {
    public final float b;

    public s_2(float b) {
        super(false);
        this.b = b;
    }
}
