// Stand-in for androidx.compose.ui.BiasAlignment.Vertical under its obfuscated name.
package z0;

public final class h_2 extends androidx.compose.ui.AlignmentGravity implements ui.VerticalAlignment {
    h_2(int gravity) {
        super(gravity);
    }
}
