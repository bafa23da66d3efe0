// Stand-in for androidx.compose.material3.RadioButtonKt under a readable name:
// RadioButton(selected, onClick, modifier, enabled, colors, interactionSource), an
// android.widget.RadioButton; a click calls onClick (a kotlin Function0, or null for none).
package material;

import androidx.compose.ui.node.Emitter;
import androidx.compose.ui.node.WidgetNodes;

public final class RadioButtonKt {
    private RadioButtonKt() {
    }

    public static void RadioButton(boolean selected, Object onClick, Object modifier, boolean enabled, Object colors,
            Object interactionSource, n0.m_2 composer, int changed, int defaults) {
        Object mod = Emitter.given(defaults, 2) ? modifier : null;
        boolean on = !Emitter.given(defaults, 3) || enabled;
        Emitter.<WidgetNodes.ToggleNode>node(composer, 408580840, () -> new WidgetNodes.ToggleNode(true), node -> {
            node.modifier = mod;
            node.checked = selected;
            node.enabled = on;
            node.onChange = onClick;
        }, null);
    }
}
