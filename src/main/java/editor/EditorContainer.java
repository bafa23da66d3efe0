package editor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import java.util.ArrayList;

import app.cursor.ActionClickListener;
import app.cursor.AndroidTextPlatform;
import app.cursor.ContextActions;
import app.cursor.EditorAction;
import app.cursor.OverflowMenuClickListener;
import app.rendering.TextLayoutHost;
import app.text.EditableText;
import app.text.SpanDispatcher;
import cursor.SelectionUtils;

/**
 * The editor's action popup: a row of buttons in a PopupWindow for the clipboard actions that
 * apply (cut and copy with a selection, paste into editable text, select all). Buttons that do not fit the host view's width go into an overflow menu. The row is
 * measured here, so its size is known before the window is placed.
 */
public class EditorContainer {
    public final PopupWindow popupWindow;
    public final View contentView;
    public final View hostView;

    public EditorContainer(Context context, TextLayoutHost host, SpanDispatcher text) {
        AndroidTextPlatform platform = host.host;
        this.hostView = platform.view;
        boolean editable = text instanceof EditableText && !host.isReadMode();
        boolean selected = SelectionUtils.isSelectionActive(text);
        ArrayList<EditorAction> actions = new ArrayList<>();
        if (selected && editable) {
            actions.add(ContextActions.cut);
        }
        if (selected) {
            actions.add(ContextActions.copy);
        }
        if (editable) {
            actions.add(ContextActions.paste);
        }
        actions.add(ContextActions.selectAll);

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        ArrayList<EditorAction> overflow = new ArrayList<>();
        fill(row, context, text, actions, overflow);
        int available = this.hostView != null ? this.hostView.getWidth() : 0;
        // The last buttons move into the overflow menu until the row fits; one always stays.
        while (available > 0 && row.getMeasuredWidth() > available && actions.size() > 1) {
            overflow.add(0, actions.remove(actions.size() - 1));
            fill(row, context, text, actions, overflow);
        }
        this.contentView = row;
        this.popupWindow = new PopupWindow(row, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void fill(LinearLayout row, Context context, SpanDispatcher text, ArrayList<EditorAction> actions,
            ArrayList<EditorAction> overflow) {
        row.removeAllViews();
        for (EditorAction action : actions) {
            Button button = new Button(context);
            button.setText(action.getLabel(context));
            button.setOnClickListener(new ActionClickListener(context, this, text, action));
            row.addView(button);
        }
        if (!overflow.isEmpty()) {
            ImageButton more = new ImageButton(context);
            more.setImageResource(android.R.drawable.ic_menu_more);
            more.setOnClickListener(new OverflowMenuClickListener(context, more, overflow, text, this));
            row.addView(more);
        }
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        row.measure(unspecified, unspecified);
    }

    public boolean isShowing() {
        return this.popupWindow.isShowing();
    }
}
