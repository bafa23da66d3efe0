// R8-merged static holder: Kotlin Intrinsics delegators here; other parts add their own sections.
package app.compose;

import kotlin.jvm.internal.Intrinsics;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    // Kotlin Intrinsics
    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    // Settings screen

    /**
     * SwitchPreference: a setting whose trailing slot is a Switch showing checked; a click on the
     * row or on the Switch calls onCheckedChange with !checked.
     */
    public static void PathItem(app.settings.PathProvider provider, String title, String subtitle, boolean checked,
            int order, app.functions.Function1 onCheckedChange, compose.runtime.ComposerScope composer, int changed,
            int defaults) {
        n0.q_2 c = (n0.q_2) composer;
        c.V(1977105413);
        f9.e_2 badge = g5.f_2.T(c, -1103011337, new app.settings.IndexSearchLambda(onCheckedChange, checked));
        c.U(-1440049419);
        boolean invalid = c.g(onCheckedChange) | c.g(checked);
        Object toggle = c.K();
        if (invalid || toggle == n0.l_2.l) {
            toggle = (f9.a_2) () -> onCheckedChange.invoke(!checked);
            c.f0(toggle);
        }
        c.t(false);
        w6.d_2.A(provider, title, (defaults & 2) != 0 ? null : subtitle, badge, (defaults & 8) != 0 ? 0 : order,
                (f9.a_2) toggle, c, 0, 0);
        c.v().d = new app.settings.PathItemLambda(provider, title, subtitle, checked, order, onCheckedChange, changed,
                defaults);
    }

    // leftovers: the activity root that ActivityContent restarts; nothing in the app calls it yet,
    // so it only shows content.
    public static void ActivityContent(android.app.Activity activity, boolean flag, compose.material.ActivityState first,
            compose.material.ActivityState second, app.functions.Consumer2 content, compose.runtime.ComposerScope composer,
            int changed) {
        n0.q_2 c = (n0.q_2) composer;
        c.V(-1124329718);
        content.invoke(c, 0);
        n0.v1_2 scope = c.v();
        if (scope != null) {
            scope.d = new app.settings.ActivityContent(activity, flag, first, second, content, changed);
        }
    }
}
