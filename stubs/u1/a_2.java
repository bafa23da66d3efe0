// Stand-in for androidx.compose.ui.platform.AbstractComposeView under its obfuscated name (shape
// only, for DocumentTransferTask variant 3).
package u1;

public abstract class a_2 extends android.view.ViewGroup {
    public a_2(android.content.Context context) {
        super(context);
    }
}
