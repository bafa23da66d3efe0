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
}
