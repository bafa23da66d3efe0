// Stand-in for androidx.compose.material3.ProgressIndicatorKt under its obfuscated name: a is the
// indeterminate progress indicator (R8 reordered its parameters; the modifier comes last), shown
// as a ProgressBar.
package l0;

import androidx.compose.ui.node.Emitter;
import androidx.compose.ui.node.WidgetNodes;

public final class i5_2 {
    private i5_2() {
    }

    public static void a(float strokeWidth, int strokeCap, int changed, int defaults, long color, long trackColor,
            n0.m_2 composer, Object modifier) {
        Emitter.node(composer, 1747196306, WidgetNodes.ProgressNode::new, node -> node.modifier = modifier, null);
    }
}
