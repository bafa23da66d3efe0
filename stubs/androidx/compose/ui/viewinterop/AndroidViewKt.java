// Stand-in for androidx.compose.ui.viewinterop.AndroidView_androidKt: AndroidView(factory,
// modifier, update) hosts a real View: factory (a kotlin Function1 of Context) makes it once for
// the node's life; update (a kotlin Function1 of the View, or null) runs after every pass.
package androidx.compose.ui.viewinterop;

import androidx.compose.ui.node.Emitter;
import androidx.compose.ui.node.WidgetNodes;

public final class AndroidViewKt {
    private AndroidViewKt() {
    }

    public static void AndroidView(Object factory, Object modifier, Object update, n0.m_2 composer) {
        Emitter.node(composer, -1783766393, WidgetNodes.AndroidViewNode::new, node -> {
            node.factory = factory;
            node.modifier = modifier;
            node.update = update;
        }, null);
    }
}
