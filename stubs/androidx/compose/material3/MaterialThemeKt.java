// Stand-in for androidx.compose.material3.MaterialThemeKt: MaterialTheme(colorScheme, content)
// provides the scheme (LocalColorScheme) to content, a composable lambda of composer and changed.
package androidx.compose.material3;

import androidx.compose.runtime.ComposerImpl;

public final class MaterialThemeKt {
    private MaterialThemeKt() {
    }

    public static void MaterialTheme(l0.m1_2 colorScheme, Object content, n0.m_2 composer) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startProvider(l0.o1_2.a, colorScheme);
        androidx.compose.ui.node.Emitter.invoke2(content, composer);
        c.endProvider();
    }
}
