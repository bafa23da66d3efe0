// Stand-in for androidx.compose.material3.IconKt under its obfuscated name: b is Icon(ImageVector),
// shown as an ImageView whose content description is the one given, else the vector's name.
// material.IconViews.icon hands on to it.
package l0;

import androidx.compose.ui.node.Emitter;
import androidx.compose.ui.node.WidgetNodes;

public final class u2_2 {
    private u2_2() {
    }

    public static void b(j1.e_2 imageVector, String contentDescription, Object modifier, long tint, n0.m_2 composer,
            int changed, int defaults) {
        Object mod = Emitter.given(defaults, 2) ? modifier : null;
        long color = Emitter.given(defaults, 3) && androidx.compose.ui.graphics.a_2.isSpecified(tint)
                ? tint : Emitter.colors(composer).onSurface;
        Emitter.node(composer, -126890956, WidgetNodes.IconNode::new, node -> {
            node.modifier = mod;
            node.name = imageVector.a;
            node.description = contentDescription;
            node.tint = androidx.compose.ui.graphics.a_2.toArgb(color);
        }, null);
    }
}
