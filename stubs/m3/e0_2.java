// Stand-in for an androidx.core ViewCompat helper under its obfuscated name (shape only, for
// DispatchLambda selector 13): s sets a view's importantForAccessibility.
package m3;

public final class e0_2 {
    private e0_2() {
    }

    public static void s(android.view.View view, int mode) {
        view.setImportantForAccessibility(mode);
    }
}
