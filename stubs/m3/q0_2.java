// Stand-in for androidx.core.view.ViewCompat under its obfuscated name (shape only): c(view) is
// getWindowInsetsController, null when the view is in no window.
package m3;

public final class q0_2 {
    private q0_2() {
    }

    public static m2_2 c(android.view.View view) {
        return view.getWindowInsetsController() == null ? null : new m2_2(null, view);
    }
}
