// Stand-in for androidx.compose.material3.ColorSchemeKt: the baseline light and dark schemes.
package androidx.compose.material3;

import static androidx.compose.ui.graphics.a_2.b;

public final class ColorSchemeKt {
    private ColorSchemeKt() {
    }

    /**
     * Has six roles and no overrides; Compose takes overridable role parameters.
     */
    public static l0.m1_2 lightColorScheme() {
        return new l0.m1_2(b(0xFF6750A4), b(0xFFFFFFFF), b(0xFFFEF7FF), b(0xFF1D1B20), b(0xFFE7E0EC), b(0xFFCAC4D0));
    }

    public static l0.m1_2 darkColorScheme() {
        return new l0.m1_2(b(0xFFD0BCFF), b(0xFF381E72), b(0xFF141218), b(0xFFE6E0E9), b(0xFF49454F), b(0xFF49454F));
    }
}
