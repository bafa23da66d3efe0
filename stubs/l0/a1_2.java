// Stand-in for androidx.compose.material3.AppBarKt under its obfuscated name: b is
// TopAppBar(title, modifier, navigationIcon, actions, windowInsets, colors). A full-width Row of at
// least 64 dp: the navigation icon, the title (weight 1) and the actions (a composable lambda of
// RowScope, composer and changed); title and navigation icon are lambdas of composer and changed.
package l0;

import android.view.Gravity;

import androidx.compose.foundation.layout.BoxMeasurePolicy;
import androidx.compose.foundation.layout.RowColumnMeasurePolicy;
import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.node.Emitter;

public final class a1_2 {
    private a1_2() {
    }

    public static void b(Object title, Object modifier, Object navigationIcon, Object actions, Object windowInsets,
            Object colors, n0.m_2 composer, int changed, int defaults) {
        Object mod = Emitter.given(defaults, 1) ? modifier : null;
        Object navigation = Emitter.given(defaults, 2) ? navigationIcon : null;
        Object trailing = Emitter.given(defaults, 3) ? actions : null;
        Object bar = CombinedModifier.combine(mod, androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.c_2.a, 64f, Float.NaN));
        RowColumnMeasurePolicy row = new RowColumnMeasurePolicy(false, Gravity.START | Gravity.CENTER_VERTICAL);
        Emitter.layout(composer, 1863193730, row, bar, () -> {
            Emitter.layout(composer, 1, new BoxMeasurePolicy(null), null, () -> Emitter.slot(composer, 2, navigation));
            Emitter.layout(composer, 3, new BoxMeasurePolicy(z0.b_2.q),
                    androidx.compose.foundation.layout.LayoutWeightElement.weight(
                            androidx.compose.foundation.layout.b_2.l(null, 16f, 0f, 2), 1f),
                    () -> Emitter.invoke2(title, composer));
            Emitter.layout(composer, 4, row, null, () -> {
                if (trailing != null) {
                    Emitter.invoke3(trailing, androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, composer);
                }
            });
        });
    }
}
