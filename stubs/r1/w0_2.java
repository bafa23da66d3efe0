// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope under its obfuscated name
// (shape only, for DispatchLambda selector 11): e place, k placeWithLayer.
package r1;

public abstract class w0_2 {
    public static void e(w0_2 scope, Object placeable, int x, int y) {
        throw new UnsupportedOperationException();
    }

    public static void k(w0_2 scope, Object placeable, int x, int y, Object layerBlock) {
        throw new UnsupportedOperationException();
    }
}
