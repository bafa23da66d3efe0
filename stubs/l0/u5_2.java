// Stand-in for androidx.compose.material3.ScaffoldKt under its obfuscated name: b is
// Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition,
// containerColor, contentColor, contentWindowInsets, content). A full-size Column with the
// container colour: the top bar, the content (weight 1; given PaddingValues of 0, as the bars take
// their own room), the bottom bar and the floating action button at the end. The bars and the
// button are composable lambdas of composer and changed, content of (PaddingValues, composer,
// changed); the snackbar host is not shown.
package l0;

import android.view.Gravity;

import androidx.compose.foundation.layout.BoxMeasurePolicy;
import androidx.compose.foundation.layout.RowColumnMeasurePolicy;
import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.node.Emitter;

public final class u5_2 {
    private u5_2() {
    }

    public static void b(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int fabPosition, long containerColor, long contentColor, Object windowInsets, Object content,
            n0.m_2 composer, int changed, int defaults) {
        Object mod = Emitter.given(defaults, 0) ? modifier : null;
        Object top = Emitter.given(defaults, 1) ? topBar : null;
        Object bottom = Emitter.given(defaults, 2) ? bottomBar : null;
        Object fab = Emitter.given(defaults, 4) ? floatingActionButton : null;
        long background = Emitter.given(defaults, 6) && androidx.compose.ui.graphics.a_2.isSpecified(containerColor)
                ? containerColor : Emitter.colors(composer).surface;
        Object fill = androidx.compose.foundation.layout.c_2.a;
        Object scaffold = CombinedModifier.combine(androidx.compose.foundation.a_2.b(mod, background, null),
                androidx.compose.foundation.layout.c_2.c);
        Emitter.layout(composer, -1219521777, new RowColumnMeasurePolicy(true, Gravity.TOP | Gravity.START), scaffold, () -> {
            if (top != null) {
                Emitter.layout(composer, 1, new BoxMeasurePolicy(null), fill, () -> Emitter.invoke2(top, composer));
            }
            Emitter.layout(composer, 2, new BoxMeasurePolicy(null),
                    androidx.compose.foundation.layout.LayoutWeightElement.weight(fill, 1f),
                    () -> Emitter.invoke3(content, new z.r0_2(0f, 0f, 0f, 0f), composer));
            if (bottom != null) {
                Emitter.layout(composer, 3, new BoxMeasurePolicy(null), fill, () -> Emitter.invoke2(bottom, composer));
            }
            if (fab != null) {
                Emitter.layout(composer, 4, new BoxMeasurePolicy(null),
                        androidx.compose.foundation.layout.b_2.m(fill, 16f, 16f, 16f, 16f),
                        () -> Emitter.layout(composer, 5, new BoxMeasurePolicy(null), null, () -> Emitter.invoke2(fab, composer)));
            }
        });
    }
}
