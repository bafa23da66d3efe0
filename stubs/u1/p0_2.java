// Stand-in for androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat under
// its obfuscated name (shape only, for DispatchLambda selector 14).
package u1;

/**
 * Abstract here, unlike the library class, which is concrete.
 */
public abstract class p0_2 {
    public android.view.View o;
    public int x;
    public android.view.accessibility.AccessibilityNodeInfo y;
    public final java.util.HashMap<Object, Object> A = new java.util.HashMap<>();
    public final java.util.HashMap<Object, Object> B = new java.util.HashMap<>();

    public abstract int M(int id);

    public abstract java.util.Map<Object, Object> z();

    public abstract android.graphics.Rect r(r2_2 node);

    public abstract void I(androidx.compose.ui.node.a_2 layoutNode);
}
