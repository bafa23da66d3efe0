// The layout nodes of the stand-in widgets (stand-in machinery, no Compose class), each shown as
// its Android View: Text as TextView, Button as android.widget.Button whose text is the texts of
// its content (the content's nodes are kept but not shown), IconButton as ImageButton described
// by its icon, Icon as ImageView (content description: the given one, else the vector's name),
// Switch, RadioButton, ProgressBar, Spacer as View, dialogs and menus as overlay nodes, and
// AndroidView keeping the View its factory made, its update called after every pass.
package androidx.compose.ui.node;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class WidgetNodes {
    private WidgetNodes() {
    }

    // Widget nodes keep the View they made.
    public abstract static class WidgetNode extends LayoutNode {
        @Override
        protected boolean viewFits(View view) {
            return true;
        }
    }

    public static final class TextNode extends WidgetNode {
        public String text = "";
        public int color;
        public float sizeSp = Float.NaN;
        public boolean bold;
        public int gravity = -1;
        public int maxLines = Integer.MAX_VALUE;

        @Override
        protected View createView(Context context) {
            return new TextView(context);
        }

        @Override
        protected void updateView(Context context, View view) {
            TextView textView = (TextView) view;
            textView.setText(text);
            textView.setTextColor(color);
            if (!Float.isNaN(sizeSp)) {
                textView.setTextSize(sizeSp);
            }
            textView.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
            if (gravity != -1) {
                textView.setGravity(gravity);
            }
            textView.setMaxLines(maxLines);
        }
    }

    public static final class IconNode extends WidgetNode {
        public String name;
        public String description;
        public int tint;

        @Override
        protected View createView(Context context) {
            ImageView image = new ImageView(context);
            image.setMinimumWidth(px(context, 24));
            image.setMinimumHeight(px(context, 24));
            return image;
        }

        @Override
        protected void updateView(Context context, View view) {
            view.setContentDescription(description != null ? description : name);
            view.setTag(name);
            ((ImageView) view).setColorFilter(tint);
        }
    }

    // The texts of the Text nodes under node, in order (a button's label).
    static void texts(LayoutNode node, List<String> into) {
        for (LayoutNode child : node.children) {
            if (child instanceof TextNode && !((TextNode) child).text.isEmpty()) {
                into.add(((TextNode) child).text);
            }
            texts(child, into);
        }
    }

    // The content descriptions of the Icon nodes under node, in order.
    static void descriptions(LayoutNode node, List<String> into) {
        for (LayoutNode child : node.children) {
            if (child instanceof IconNode && child.view != null && child.view.getContentDescription() != null) {
                into.add(child.view.getContentDescription().toString());
            }
            descriptions(child, into);
        }
    }

    // A button: onClick is a kotlin Function0. Its content is composed but not shown.
    public static class ButtonNode extends WidgetNode {
        public Object onClick;
        public boolean enabled = true;

        @Override
        protected View createView(Context context) {
            return new Button(context);
        }

        @Override
        protected ViewGroup container() {
            return null;
        }

        @Override
        protected void updateView(Context context, View view) {
            List<String> label = new ArrayList<>();
            texts(this, label);
            Button button = (Button) view;
            button.setText(String.join(" ", label));
            List<String> icons = new ArrayList<>();
            descriptions(this, icons);
            button.setContentDescription(label.isEmpty() && !icons.isEmpty() ? String.join(" ", icons) : null);
            button.setEnabled(enabled);
            Object click = onClick;
            button.setOnClickListener(v -> Emitter.invoke0(click));
        }
    }

    public static final class IconButtonNode extends WidgetNode {
        public Object onClick;
        public boolean enabled = true;

        @Override
        protected View createView(Context context) {
            ImageButton button = new ImageButton(context);
            button.setMinimumWidth(px(context, 48));
            button.setMinimumHeight(px(context, 48));
            return button;
        }

        @Override
        protected ViewGroup container() {
            return null;
        }

        @Override
        protected void updateView(Context context, View view) {
            List<String> icons = new ArrayList<>();
            descriptions(this, icons);
            view.setContentDescription(icons.isEmpty() ? null : String.join(" ", icons));
            view.setEnabled(enabled);
            Object click = onClick;
            view.setOnClickListener(v -> Emitter.invoke0(click));
        }
    }

    // A Switch (onChange: a kotlin Function1 given the new state) or a RadioButton (onClick: a
    // kotlin Function0). The View shows what the composition says: a click asks for the change
    // and puts the View back until the next pass.
    public static final class ToggleNode extends WidgetNode {
        private final boolean radio;
        public boolean checked;
        public boolean enabled = true;
        public Object onChange;

        public ToggleNode(boolean radio) {
            this.radio = radio;
        }

        @Override
        protected View createView(Context context) {
            return radio ? new RadioButton(context) : new Switch(context);
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void updateView(Context context, View view) {
            CompoundButton button = (CompoundButton) view;
            button.setChecked(checked);
            button.setEnabled(enabled);
            boolean shown = checked;
            Object change = onChange;
            button.setClickable(change != null);
            button.setOnClickListener(change == null ? null : v -> {
                boolean requested = button.isChecked();
                button.setChecked(shown);
                if (radio) {
                    Emitter.invoke0(change);
                } else {
                    ((kotlin.jvm.functions.Function1<Object, Object>) change).invoke(requested);
                }
            });
        }
    }

    public static final class ProgressNode extends WidgetNode {
        @Override
        protected View createView(Context context) {
            ProgressBar bar = new ProgressBar(context);
            bar.setIndeterminate(true);
            return bar;
        }
    }

    // Spacer and divider: a plain View sized (and coloured) by its modifier.
    public static final class SpacerNode extends WidgetNode {
        @Override
        protected View createView(Context context) {
            return new View(context);
        }
    }

    // A dialog or a menu: a vertical panel shown in the overlay layer, in a scrim that dismisses
    // it on a click outside the panel.
    public static final class OverlayNode extends WidgetNode {
        private final boolean menu;
        public Object onDismiss;
        public int background;
        private FrameLayout scrim;

        public OverlayNode(boolean menu) {
            this.menu = menu;
        }

        @Override
        public boolean isOverlay() {
            return true;
        }

        @Override
        protected View createView(Context context) {
            LinearLayout panel = new LinearLayout(context);
            panel.setOrientation(LinearLayout.VERTICAL);
            panel.setClickable(true);
            return panel;
        }

        @Override
        protected void updateView(Context context, View view) {
            view.setBackgroundColor(background);
            int padding = px(context, menu ? 8 : 24);
            view.setPadding(padding, padding, padding, padding);
        }

        public View scrim(Context context) {
            if (scrim == null) {
                scrim = new FrameLayout(context);
                scrim.setContentDescription(menu ? "menu" : "dialog");
                scrim.setBackgroundColor(menu ? 0 : 0x52000000);
            }
            Object dismiss = onDismiss;
            scrim.setOnClickListener(v -> {
                if (dismiss != null) {
                    Emitter.invoke0(dismiss);
                }
            });
            View panel = outerView(context);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    menu ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, menu ? Gravity.TOP | Gravity.END : Gravity.CENTER);
            int margin = px(context, menu ? 8 : 24);
            params.setMargins(margin, margin, margin, margin);
            panel.setLayoutParams(params);
            List<View> content = new ArrayList<>();
            content.add(panel);
            setChildren(scrim, content);
            return scrim;
        }
    }

    // AndroidView: factory (a kotlin Function1 of Context) makes the View once; update (a kotlin
    // Function1 of the View, or null) runs after every pass.
    public static final class AndroidViewNode extends WidgetNode {
        public Object factory;
        public Object update;

        @Override
        @SuppressWarnings("unchecked")
        protected View createView(Context context) {
            return (View) ((kotlin.jvm.functions.Function1<Object, Object>) factory).invoke(context);
        }

        @Override
        protected ViewGroup container() {
            return null;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void updateView(Context context, View view) {
            if (update != null) {
                ((kotlin.jvm.functions.Function1<Object, Object>) update).invoke(view);
            }
        }
    }
}
