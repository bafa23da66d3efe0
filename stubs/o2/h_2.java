// Stand-in for androidx.compose.ui.viewinterop.AndroidViewHolder under its obfuscated name (shape
// only, for DispatchLambda selector 13).
package o2;

public class h_2 extends android.view.View {
    public h_2(android.content.Context context) {
        super(context);
    }
}
