// Stand-in for androidx.compose.ui.platform.ComposeView: the View that hosts a composition. Its
// first child is the root layout node's View (a Box), its second the overlay layer where dialogs
// and menus stand while they are in the composition, each in a full-size scrim (a click on the
// scrim dismisses it; its content description says "dialog" or "menu"). The applier keeps the
// node tree; after each pass (onEndChanges) the tree's Views are refreshed.
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.runtime.Composition;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.WidgetNodes;

import java.util.ArrayList;
import java.util.List;

public final class ComposeView extends FrameLayout {
    private final LayoutNode root = new LayoutNode();
    private final FrameLayout overlay;
    private Composition composition;

    public ComposeView(Context context) {
        super(context);
        root.measurePolicy = z.o_2.c(null, false, null);
        root.modifier = androidx.compose.foundation.layout.c_2.c;
        overlay = new FrameLayout(context);
        addView(overlay, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    // content: a composable lambda (a kotlin Function2 of composer and changed).
    public void setContent(Object content) {
        if (composition == null) {
            composition = new Composition(new Applier(), root, getContext());
        }
        composition.setContent(content);
    }

    public void disposeComposition() {
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
    }

    private void refresh() {
        Context context = getContext();
        List<LayoutNode> overlays = new ArrayList<>();
        root.refresh(context, overlays);
        View content = root.outerView(context);
        if (getChildAt(0) != content) {
            addView(content, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        List<View> scrims = new ArrayList<>();
        for (LayoutNode node : overlays) {
            scrims.add(((WidgetNodes.OverlayNode) node).scrim(context));
        }
        LayoutNode.setChildren(overlay, scrims);
        overlay.setVisibility(scrims.isEmpty() ? GONE : VISIBLE);
    }

    private final class Applier implements runtime.NodeApplier {
        @Override
        public void insert(Object parent, int index, Object child) {
            ((LayoutNode) parent).getChildren().add(index, (LayoutNode) child);
        }

        @Override
        public void remove(Object parent, int index) {
            ((LayoutNode) parent).getChildren().remove(index);
        }

        @Override
        public void move(Object parent, int from, int to) {
            List<LayoutNode> children = ((LayoutNode) parent).getChildren();
            children.add(to, children.remove(from));
        }

        @Override
        public void onEndChanges() {
            refresh();
        }
    }
}
