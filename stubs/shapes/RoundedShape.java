// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under a readable name: a
// shape, kept with its corner size in dp; shapes are not drawn here.
package shapes;

public final class RoundedShape {
    public final float corner;

    public RoundedShape(float corner) {
        this.corner = corner;
    }
}
