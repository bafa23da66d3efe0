// Stand-in for androidx.compose.ui.BiasAlignment and its Horizontal/Vertical forms: an alignment
// kept as the Android Gravity it places a View with. z0.i_2, z0.g_2 and z0.h_2 extend it.
package androidx.compose.ui;

public abstract class AlignmentGravity {
    public final int gravity;

    protected AlignmentGravity(int gravity) {
        this.gravity = gravity;
    }
}
