// Stand-in for androidx.compose.material3's DropdownMenu and DropdownMenuItem: the menu stands in
// the overlay layer while expanded (content: a composable lambda of ColumnScope, composer and
// changed); a back press or a click outside calls onDismissRequest. An item is a Button whose
// label is its text (leading and trailing icons describe it when there is no text); the slots are
// composable lambdas of composer and changed, onClick a kotlin Function0.
package androidx.compose.material3;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.node.Emitter;
import androidx.compose.ui.node.WidgetNodes;

public final class MenuKt {
    private MenuKt() {
    }

    public static void DropdownMenu(boolean expanded, Object onDismissRequest, Object modifier, Object content,
            n0.m_2 composer) {
        androidx.compose.runtime.ComposerImpl c = (androidx.compose.runtime.ComposerImpl) composer;
        c.startReplaceableGroup(expanded ? 1 : 0);
        if (expanded) {
            androidx.activity.compose.BackHandlerKt.BackHandler(true, onDismissRequest, composer);
            long background = Emitter.colors(composer).surface;
            Emitter.node(composer, -1383456102, () -> new WidgetNodes.OverlayNode(true), node -> {
                node.modifier = modifier;
                node.onDismiss = onDismissRequest;
                node.background = androidx.compose.ui.graphics.a_2.toArgb(background);
            }, () -> Emitter.invoke3(content, ColumnScopeInstance.INSTANCE, composer));
        }
        c.endReplaceableGroup();
    }

    public static void DropdownMenuItem(Object text, Object onClick, Object modifier, Object leadingIcon,
            Object trailingIcon, boolean enabled, n0.m_2 composer) {
        Emitter.node(composer, 1826340448, WidgetNodes.ButtonNode::new, node -> {
            node.modifier = androidx.compose.ui.CombinedModifier.combine(modifier, androidx.compose.foundation.layout.c_2.a);
            node.onClick = onClick;
            node.enabled = enabled;
        }, () -> {
            Emitter.slot(composer, 1, leadingIcon);
            Emitter.slot(composer, 2, text);
            Emitter.slot(composer, 3, trailingIcon);
        });
    }
}
