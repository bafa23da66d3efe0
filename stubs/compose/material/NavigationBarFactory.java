// Stand-in for androidx.compose.material3.NavigationBarKt under a readable name:
// NavigationBarItem(rowScope, selected, onClick, icon, modifier, enabled, label, alwaysShowLabel,
// colors, interactionSource), a clickable Column (selected as the View's selected state) with the
// icon and, when alwaysShowLabel or selected, the label (both composable lambdas of composer and
// changed). The $default mask counts the parameters after the receiver.
package compose.material;

import android.view.Gravity;

import androidx.compose.foundation.ClickableElement;
import androidx.compose.foundation.layout.RowColumnMeasurePolicy;
import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.node.Emitter;

public final class NavigationBarFactory {
    private NavigationBarFactory() {
    }

    public static void NavigationBarItem(Object rowScope, boolean selected, Object onClick, Object icon, Object modifier,
            boolean enabled, Object label, boolean alwaysShowLabel, Object colors, Object interactionSource,
            n0.m_2 composer, int changed, int defaults) {
        Object mod = Emitter.given(defaults, 3) ? modifier : null;
        Object labelSlot = Emitter.given(defaults, 5) ? label : null;
        boolean showLabel = !Emitter.given(defaults, 6) || alwaysShowLabel || selected;
        Object click = !Emitter.given(defaults, 4) || enabled ? onClick : null;
        Object item = CombinedModifier.combine(androidx.compose.foundation.layout.LayoutWeightElement.weight(mod, 1f),
                new ClickableElement(click, selected));
        Emitter.layout(composer, -663510974, new RowColumnMeasurePolicy(true, Gravity.CENTER), item, () -> {
            Emitter.slot(composer, 1, icon);
            Emitter.slot(composer, 2, showLabel ? labelSlot : null);
        });
    }
}
