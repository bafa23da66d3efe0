// R8-merged static holder: Kotlin Intrinsics delegators here; other parts add their own sections.
package util;

import kotlin.jvm.internal.Intrinsics;

public final class Helpers {
    private Helpers() {
    }

    // Kotlin Intrinsics
    public static void requireParam(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireNonNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    // Subscription pages
    public static android.content.SharedPreferences getPreferences(android.content.Context context) {
        return w6.d_2.B0(context);
    }

    // The activity the composition shows in (LocalContext).
    public static android.app.Activity currentActivity(n0.m_2 composer) {
        android.content.Context context = (android.content.Context) ((androidx.compose.runtime.ComposerImpl) composer).consume(u1.y0_2.b);
        while (!(context instanceof android.app.Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return (android.app.Activity) context;
    }

    // A progress indicator in the middle of the page; the callers leave its three parameters to
    // their defaults.
    public static void loadingIndicator(Object modifier, Object color, int strokeCap, n0.m_2 composer, int changed,
            int defaults) {
        column(androidx.compose.foundation.layout.c_2.c, true, () -> l0.i5_2.a(0f, 0, 0, 0, 0L, 0L, composer, null),
                composer);
    }

    // A Column with modifier, its content at the top start or, when centered, in the middle.
    public static void column(Object modifier, boolean centered, Runnable content, n0.m_2 composer) {
        androidx.compose.runtime.ComposerImpl c = (androidx.compose.runtime.ComposerImpl) composer;
        c.startReplaceableGroup(-483455358);
        r1.j0 policy = z.t_2.a(centered ? z.i_2.e : z.i_2.c, centered ? z0.b_2.t : z0.b_2.s, c);
        c.startReusableNode();
        if (c.getInserting()) {
            c.createNode(t1.k_2.b);
        } else {
            c.useNode();
        }
        g5.f_2.U0(c, policy, t1.k_2.e);
        a.b_2.y(0, androidx.compose.ui.layout.a_2.i(modifier), new n0.i2_2(c), c, 2058660585);
        content.run();
        c.endReplaceableGroup();
        c.end(true);
        c.endReplaceableGroup();
    }

    // A page that shows progress while block (a suspend lambda of the effect's scope) runs; the
    // one caller leaves the other parameters to their defaults.
    public static void launchedScreen(Object modifier, boolean enabled, Object message, int style, Object block,
            n0.m_2 composer, int changed, int defaults) {
        n0.s_2.c(kotlin.Unit.INSTANCE, block, composer);
        loadingIndicator(null, null, 0, composer, 0, 7);
    }
}
