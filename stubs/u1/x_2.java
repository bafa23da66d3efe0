// Stand-in for androidx.compose.ui.platform.AndroidComposeView under its obfuscated name (shape
// only, for DispatchLambda selectors 11 and 13).
package u1;

public abstract class x_2 {
    public abstract r1.w0_2 getPlacementScope();

    public abstract ViewsHandler getAndroidViewsHandler$ui_release();

    // AndroidViewsHandler: the holders of the AndroidViews in the composition.
    public abstract static class ViewsHandler {
        public final java.util.HashMap<Object, Object> layoutNodeToHolder = new java.util.HashMap<>();
        public final java.util.HashMap<Object, Object> holderToLayoutNode = new java.util.HashMap<>();

        public abstract void removeViewInLayout(android.view.View view);
    }
}
