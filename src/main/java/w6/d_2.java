// R8-merged static holder: Kotlin Intrinsics delegators here; other parts add their own sections.
package w6;

import kotlin.jvm.internal.Intrinsics;

public final class d_2 {
    private d_2() {
    }

    // Kotlin Intrinsics
    public static void Y(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean O(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void V(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void X(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    // AndroidX lifecycle (viewModelScope)
    public static v9.z_2 J0(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }

    // Backup (issue 14): a short toast of a string resource
    public static void t1(android.content.Context context, int resId) {
        android.widget.Toast.makeText(context, resId, android.widget.Toast.LENGTH_SHORT).show();
    }

    // Files screen (issue 13): the app's default preferences
    public static android.content.SharedPreferences B0(android.content.Context context) {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(context);
    }

    // Subscription pages (issue 16): the loading indicator (util.Helpers.loadingIndicator)
    public static void o(Object modifier, Object color, int strokeCap, n0.m_2 composer, int changed, int defaults) {
        util.Helpers.loadingIndicator(modifier, color, strokeCap, composer, changed, defaults);
    }

    // Icons.Filled.MoreVert, the overflow menu's icon
    private static j1.e_2 moreVert;

    public static j1.e_2 D0() {
        if (moreVert == null) {
            moreVert = new j1.d_2("Filled.MoreVert", false).b();
        }
        return moreVert;
    }

    // Files screen (issue 13), editor: OverflowMenu(icon, description, content), an icon button
    // opening a menu whose content is called on the menu's StateHolder (a click on an item closes it)
    public static void s(j1.e_2 icon, String description, Object content, n0.m_2 composer, int changed) {
        n0.q_2 c = (n0.q_2) composer;
        c.U(-1186338410);
        Object slot = c.K();
        if (slot == n0.l_2.l) {
            slot = new app.settings.StateHolder((compose.runtime.MutableState) g5.f_2.B0(Boolean.FALSE, n0.l3_2.a));
            c.f0(slot);
        }
        c.t(false);
        app.settings.StateHolder holder = (app.settings.StateHolder) slot;
        n0.e1_2 expanded = (n0.e1_2) holder.state;
        g9.g_2.d((f9.a_2) () -> {
            expanded.setValue(Boolean.TRUE);
            return v8.m_2.a;
        }, null, false, null, null, g5.f_2.T(c, 1540963735, (f9.e_2) (inner, innerChanged) -> {
            l0.u2_2.b(icon, description, null, 0L, (n0.m_2) inner, 0, 12);
            return v8.m_2.a;
        }), c, 0, 30);
        androidx.compose.material3.MenuKt.DropdownMenu((Boolean) expanded.getValue(), (f9.a_2) () -> {
            expanded.setValue(Boolean.FALSE);
            return v8.m_2.a;
        }, null, g5.f_2.T(c, -1650404478, new app.settings.DropdownMenuContent(
                (app.functions.ThreeArgFunction) ((f9.f_2) content)::i, holder)), c);
    }

    // rendering helpers

    /**
     * Sets rect to the box from the fixed corner to the dragged point (x, y), with the host's
     * aspect ratio: the side dragged further decides the size.
     */
    public static void n1(app.graphics.BoundsRect rect, int x, int y, int fixedX, int fixedY, int hostWidth,
            int hostHeight) {
        int width = Math.abs(x - fixedX);
        int height = Math.abs(y - fixedY);
        if (hostWidth > 0 && hostHeight > 0) {
            if ((long) width * hostHeight > (long) height * hostWidth) {
                height = (int) ((long) width * hostHeight / hostWidth);
            } else {
                width = (int) ((long) height * hostWidth / hostHeight);
            }
        }
        int left = x < fixedX ? fixedX - width : fixedX;
        int top = y < fixedY ? fixedY - height : fixedY;
        rect.set(left, top, left + width, top + height);
    }

    /** Kotlin's toString() of a value (String.valueOf). */
    public static String S(Object value) {
        return String.valueOf(value);
    }
}
