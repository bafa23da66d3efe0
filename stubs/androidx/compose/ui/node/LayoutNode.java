// Stand-in for androidx.compose.ui.node.LayoutNode: the node of every layout group, shown as an
// Android View. The composer only keeps the node tree (the applier edits the children lists);
// after each pass the root refreshes the tree bottom-up: each node makes its View once (a generic
// node follows its measure policy: LinearLayout for Column/Row, FrameLayout for Box), folds its
// modifier into LayoutProps and applies them, and brings its View's children in line with its own
// (nodes that show in the overlay layer, dialogs and menus, are handed up instead). The widget
// nodes (Text, Button, Icon ...) are subclasses in WidgetNodes.
package androidx.compose.ui.node;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.compose.foundation.layout.BoxMeasurePolicy;
import androidx.compose.foundation.layout.RowColumnMeasurePolicy;

import java.util.ArrayList;
import java.util.List;

public class LayoutNode {
    final ArrayList<LayoutNode> children = new ArrayList<>();
    // Set through t1.k_2: the modifier (a z0.q_2) and the measure policy (an r1.j0).
    public Object modifier;
    public Object measurePolicy;
    protected View view;
    protected LayoutProps props = new LayoutProps();
    private ScrollView scroller;
    private boolean hadPadding;
    private boolean hadBackground;
    private boolean hadClick;

    public final List<LayoutNode> getChildren() {
        return children;
    }

    // ---- what subclasses change ----

    protected View createView(Context context) {
        return measurePolicy instanceof RowColumnMeasurePolicy ? new LinearLayout(context) : new FrameLayout(context);
    }

    // A generic node remakes its View when its policy asks for the other kind.
    protected boolean viewFits(View view) {
        return (measurePolicy instanceof RowColumnMeasurePolicy) == (view instanceof LinearLayout);
    }

    protected void updateView(Context context, View view) {
        if (measurePolicy instanceof RowColumnMeasurePolicy) {
            RowColumnMeasurePolicy policy = (RowColumnMeasurePolicy) measurePolicy;
            LinearLayout layout = (LinearLayout) view;
            layout.setOrientation(policy.vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
            layout.setGravity(policy.gravity());
        }
    }

    // Where the children's Views go; null when they are not shown (a button's label content).
    protected ViewGroup container() {
        return view instanceof ViewGroup ? (ViewGroup) view : null;
    }

    // Dialogs and menus show in the root's overlay layer, not inside their parent.
    public boolean isOverlay() {
        return false;
    }

    private int childGravity() {
        return measurePolicy instanceof BoxMeasurePolicy ? ((BoxMeasurePolicy) measurePolicy).gravity() : -1;
    }

    // ---- the refresh after a pass ----

    public final void refresh(Context context, List<LayoutNode> overlays) {
        for (LayoutNode child : children) {
            child.refresh(context, overlays);
        }
        if (view == null || !viewFits(view)) {
            view = createView(context);
        }
        LayoutProps next = new LayoutProps();
        if (modifier instanceof z0.q_2) {
            ((z0.q_2) modifier).update(next);
        }
        props = next;
        applyProps(context);
        updateView(context, view);
        ViewGroup group = container();
        ArrayList<View> shown = new ArrayList<>();
        for (LayoutNode child : children) {
            if (child.isOverlay()) {
                overlays.add(child);
            } else if (group != null) {
                View outer = child.outerView(context);
                outer.setLayoutParams(child.layoutParams(context, group, childGravity()));
                shown.add(outer);
            }
        }
        if (group != null) {
            setChildren(group, shown);
        }
    }

    private void applyProps(Context context) {
        LayoutProps p = props;
        if (p.padded) {
            view.setPaddingRelative(px(context, p.padStart), px(context, p.padTop), px(context, p.padEnd), px(context, p.padBottom));
        } else if (hadPadding) {
            view.setPaddingRelative(0, 0, 0, 0);
        }
        hadPadding = p.padded;
        if (p.hasBackground) {
            view.setBackgroundColor(androidx.compose.ui.graphics.a_2.toArgb(p.background));
        } else if (hadBackground) {
            view.setBackground(null);
        }
        hadBackground = p.hasBackground;
        if (p.onClick != null) {
            Object onClick = p.onClick;
            view.setOnClickListener(v -> Emitter.invoke0(onClick));
        } else if (hadClick) {
            view.setOnClickListener(null);
            view.setClickable(false);
        }
        hadClick = p.onClick != null;
        if (p.selected != null) {
            view.setSelected(p.selected);
        }
        if (!Float.isNaN(p.minWidth)) {
            view.setMinimumWidth(px(context, p.minWidth));
        }
        if (!Float.isNaN(p.minHeight)) {
            view.setMinimumHeight(px(context, p.minHeight));
        }
    }

    // The View put into the parent: the node's own, or a ScrollView around it (verticalScroll).
    public final View outerView(Context context) {
        if (props.verticalScroll) {
            if (scroller == null) {
                scroller = new ScrollView(context);
            }
            if (scroller.getChildCount() != 1 || scroller.getChildAt(0) != view) {
                scroller.removeAllViews();
                detach(view);
                scroller.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return scroller;
        }
        if (scroller != null) {
            scroller.removeAllViews();
            detach(scroller);
            scroller = null;
        }
        return view;
    }

    private ViewGroup.LayoutParams layoutParams(Context context, ViewGroup parent, int gravity) {
        LayoutProps p = props;
        int width = p.fillWidth ? ViewGroup.LayoutParams.MATCH_PARENT
                : Float.isNaN(p.width) ? ViewGroup.LayoutParams.WRAP_CONTENT : px(context, p.width);
        int height = p.fillHeight ? ViewGroup.LayoutParams.MATCH_PARENT
                : Float.isNaN(p.height) ? ViewGroup.LayoutParams.WRAP_CONTENT : px(context, p.height);
        if (parent instanceof LinearLayout) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            if (!Float.isNaN(p.weight)) {
                params.weight = p.weight;
                if (((LinearLayout) parent).getOrientation() == LinearLayout.VERTICAL) {
                    params.height = 0;
                } else {
                    params.width = 0;
                }
            }
            return params;
        }
        if (parent instanceof FrameLayout) {
            return new FrameLayout.LayoutParams(width, height, gravity);
        }
        return new ViewGroup.LayoutParams(width, height);
    }

    // Makes group's children exactly views, in order, moving and removing as needed.
    public static void setChildren(ViewGroup group, List<View> views) {
        for (int i = 0; i < views.size(); i++) {
            View child = views.get(i);
            if (i < group.getChildCount() && group.getChildAt(i) == child) {
                continue;
            }
            detach(child);
            group.addView(child, i);
        }
        while (group.getChildCount() > views.size()) {
            group.removeViewAt(group.getChildCount() - 1);
        }
    }

    static void detach(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    public static int px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
