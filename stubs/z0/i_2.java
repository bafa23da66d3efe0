// Stand-in for androidx.compose.ui.Alignment (two-dimensional) under its obfuscated name.
package z0;

public final class i_2 extends androidx.compose.ui.AlignmentGravity {
    i_2(int gravity) {
        super(gravity);
    }
}
