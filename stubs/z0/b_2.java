// Stand-in for androidx.compose.ui.Alignment.Companion under its obfuscated name: l Center,
// t CenterHorizontally, s Start, q CenterVertically. ui.Alignments and modifier.Alignments are
// readable names of the same constants.
package z0;

import android.view.Gravity;

public final class b_2 {
    public static final i_2 l = new i_2(Gravity.CENTER);
    public static final g_2 t = new g_2(Gravity.CENTER_HORIZONTAL);
    public static final g_2 s = new g_2(Gravity.START);
    public static final h_2 q = new h_2(Gravity.CENTER_VERTICAL);

    private b_2() {
    }
}
