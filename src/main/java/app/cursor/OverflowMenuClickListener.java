/*
 * Click listener for an overflow button: each click builds a new PopupMenu anchored to that
 * button, adds one item per EditorAction in list order, labelled by getLabel, and gives each item
 * a MenuItemClickListener that runs that action and posts the owner's PostRunnable. Nothing from
 * an earlier click is reused.
 */
package app.cursor;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupMenu;

import java.util.ArrayList;

import editor.EditorContainer;
import app.text.SpanDispatcher;
import w6.d_2;

public final class OverflowMenuClickListener implements View.OnClickListener {
    public final Context context;
    public final ImageButton overflowButton;
    public final ArrayList overflowActions;
    public final SpanDispatcher text;
    public final EditorContainer owner;

    public OverflowMenuClickListener(Context androidContext, ImageButton imageButton, ArrayList arrayList, SpanDispatcher spanDispatcher, EditorContainer editorContainer) {
        this.context = androidContext;
        this.overflowButton = imageButton;
        this.overflowActions = arrayList;
        this.text = spanDispatcher;
        this.owner = editorContainer;
    }

    @Override
    public final void onClick(View view) {
        Context androidContext = this.context;
        ImageButton imageButton = this.overflowButton;
        ArrayList<EditorAction> arrayList = this.overflowActions;
        SpanDispatcher spanDispatcher = this.text;
        EditorContainer owner = this.owner;
        d_2.Y(androidContext, "$androidContext");
        d_2.Y(imageButton, "$overflowButton");
        d_2.Y(arrayList, "$overflowActions");
        d_2.Y(spanDispatcher, "$text");
        d_2.Y(owner, "this$0");
        PopupMenu popupMenu = new PopupMenu(androidContext, imageButton);
        // An empty list still shows a popup, just with no items; labels are read again on each
        // click, so they follow the current Context.
        for (EditorAction editorAction : arrayList) {
            popupMenu.getMenu().add(editorAction.getLabel(androidContext)).setOnMenuItemClickListener(new MenuItemClickListener(androidContext, owner, spanDispatcher, editorAction));
        }
        popupMenu.show();
    }
}
