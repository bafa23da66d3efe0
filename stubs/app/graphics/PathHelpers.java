// Stand-in for the PathBuilder sequence R8 outlined from the material icons, under a readable name
// (n6.PathHelpers.addCircle).
package app.graphics;

public final class PathHelpers {
    private PathHelpers() {
    }

    public static void lineToAndClose(g.q0_2 path, float x, float y, float dy) {
        n6.PathHelpers.addCircle(path, x, y, dy);
    }
}
