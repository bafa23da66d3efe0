// Stand-in for androidx.compose.ui.graphics.AndroidPath under a readable name: path is the
// android.graphics.Path it wraps; setFillRule sets its fill type (0 NonZero, 1 EvenOdd).
package f1;

public final class PathDrawTarget implements DrawTarget {
    public final android.graphics.Path path;

    public PathDrawTarget(android.graphics.Path path) {
        this.path = path;
    }

    public void setFillRule(int rule) {
        path.setFillType(rule == 1 ? android.graphics.Path.FillType.EVEN_ODD : android.graphics.Path.FillType.WINDING);
    }
}
