// Stand-in for androidx.compose.ui.geometry.Rect under its obfuscated name (shape only, for dead
// code): d intersect, f translate.
package e1;

public abstract class d_2 {
    public abstract d_2 d(d_2 other);

    public abstract d_2 f(long offset);
}
