// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under a readable name.
package shapes;

public final class ShapeFunctions {
    private ShapeFunctions() {
    }

    public static RoundedShape rounded(float corner) {
        return new RoundedShape(corner);
    }
}
