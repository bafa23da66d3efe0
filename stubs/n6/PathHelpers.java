// Stand-in for a PathBuilder sequence that R8 outlined from the material icons (n6.a_2.B and
// app.graphics.PathHelpers.lineToAndClose are the same): lineTo(x, y), verticalLineToRelative(dy),
// close().
package n6;

public final class PathHelpers {
    private PathHelpers() {
    }

    public static void addCircle(g.q0_2 path, float x, float y, float dy) {
        path.A(x, y);
        path.J(dy);
        path.o();
    }
}
