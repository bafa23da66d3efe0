// Stand-in for androidx.compose.material3.IconButtonKt under its obfuscated name (R8 put it in the
// package of kotlin.jvm.internal): d is IconButton(onClick, modifier, enabled, colors,
// interactionSource, content), an ImageButton described by the icon of its content.
package g9;

import androidx.compose.ui.node.Emitter;
import androidx.compose.ui.node.WidgetNodes;

public final class g_2 {
    private g_2() {
    }

    public static void d(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, n0.m_2 composer, int changed, int defaults) {
        Object mod = Emitter.given(defaults, 1) ? modifier : null;
        boolean on = !Emitter.given(defaults, 2) || enabled;
        Emitter.node(composer, -1142430437, WidgetNodes.IconButtonNode::new, node -> {
            node.modifier = mod;
            node.onClick = onClick;
            node.enabled = on;
        }, () -> Emitter.invoke2(content, composer));
    }
}
