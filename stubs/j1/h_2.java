// Stand-in for androidx.compose.ui.graphics.vector.PathNode.Close under its obfuscated name: b is
// the one instance.
package j1;

public final class h_2 extends t_2 {
    public static final h_2 b = new h_2();

    private h_2() {
        super(false);
    }
}
