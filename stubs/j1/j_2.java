// Stand-in for androidx.compose.ui.graphics.vector.PathNode.HorizontalTo under its obfuscated name.
package j1;

public final class j_2 extends t_2 {
    public final float b;

    public j_2(float b) {
        super(false);
        this.b = b;
    }
}
