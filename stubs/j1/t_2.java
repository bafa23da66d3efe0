// Stand-in for androidx.compose.ui.graphics.vector.PathNode under its obfuscated name: a is
// isCurve. The subclasses h_2 ... s_2 are its kinds, with their coordinates in fields b, c, ...
package j1;

public abstract class t_2 {
    public final boolean a;

    t_2(boolean a) {
        this.a = a;
    }
}
