// Stand-in for androidx.compose.ui.BiasAlignment.Horizontal under its obfuscated name.
package z0;

public final class g_2 extends androidx.compose.ui.AlignmentGravity implements modifier.HorizontalAlignment {
    g_2(int gravity) {
        super(gravity);
    }
}
