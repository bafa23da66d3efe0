// Stand-in for androidx.compose.material3.SwitchKt under a readable name: Switch(checked,
// onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource), an
// android.widget.Switch; a click calls onCheckedChange (a kotlin Function1) with the new state.
package compose.material;

import androidx.compose.ui.node.Emitter;
import androidx.compose.ui.node.WidgetNodes;

public final class SwitchComponents {
    private SwitchComponents() {
    }

    public static void Switch(boolean checked, Object onCheckedChange, Object modifier, Object thumbContent,
            boolean enabled, Object colors, Object interactionSource, n0.m_2 composer, int changed, int defaults) {
        Object mod = Emitter.given(defaults, 2) ? modifier : null;
        boolean on = !Emitter.given(defaults, 4) || enabled;
        Emitter.<WidgetNodes.ToggleNode>node(composer, 1580463220, () -> new WidgetNodes.ToggleNode(false), node -> {
            node.modifier = mod;
            node.checked = checked;
            node.enabled = on;
            node.onChange = onCheckedChange;
        }, null);
    }
}
