// Stand-in for androidx.compose.foundation.layout's PaddingKt and SpacerKt under their merged
// obfuscated name (dp): b Spacer(modifier), i padding(PaddingValues), k padding(horizontal,
// vertical), l padding$default(horizontal, vertical, mask), m padding(start, top, end, bottom),
// n padding$default(start, top, end, bottom, mask); a mask bit set takes 0 for that value.
package androidx.compose.foundation.layout;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.node.Emitter;
import androidx.compose.ui.node.WidgetNodes;

public final class b_2 {
    private b_2() {
    }

    public static void b(Object modifier, n0.m_2 composer) {
        Emitter.node(composer, 1316517224, WidgetNodes.SpacerNode::new, node -> node.modifier = modifier, null);
    }

    public static z0.q_2 i(Object modifier, z.r0_2 padding) {
        return m(modifier, padding.start, padding.top, padding.end, padding.bottom);
    }

    public static z0.q_2 k(Object modifier, float horizontal, float vertical) {
        return m(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static z0.q_2 l(Object modifier, float horizontal, float vertical, int mask) {
        return k(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    public static z0.q_2 m(Object modifier, float start, float top, float end, float bottom) {
        return CombinedModifier.combine(modifier, new PaddingElement(start, top, end, bottom));
    }

    public static z0.q_2 n(Object modifier, float start, float top, float end, float bottom, int mask) {
        return m(modifier, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end,
                (mask & 8) != 0 ? 0f : bottom);
    }
}
