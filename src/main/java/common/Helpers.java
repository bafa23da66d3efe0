// R8-merged static holder: Kotlin Intrinsics delegators here; other parts add their own sections.
package common;

import kotlin.jvm.internal.Intrinsics;

public final class Helpers {
    private Helpers() {
    }

    // Kotlin Intrinsics
    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    // leftovers: rows of the settings menu tree that nothing in the app draws yet (shape only, as
    // what they show is not known)

    public static void IconRow(String label, app.settings.MenuItemData node, int order, n0.m_2 composer, int changed,
            int defaults) {
    }

    public static void ItemRow(String label, boolean enabled, app.settings.MenuItemData node, int order,
            kotlin.jvm.functions.Function2 icon, n0.m_2 composer, int changed, int defaults) {
    }

    public static void NodeRow(app.settings.PathNodePair node, String title, kotlin.jvm.functions.Function2 leadingIcon,
            kotlin.jvm.functions.Function2 trailingIcon, int order, boolean enabled, kotlin.jvm.functions.Function0 onClick,
            n0.m_2 composer, int changed, int defaults) {
    }
}
