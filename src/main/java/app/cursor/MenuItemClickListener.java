/*
 * Popup-menu item listener that follows the same path as a toolbar button click: it runs its
 * EditorAction with the stored Context and SpanDispatcher, then posts a PostRunnable of kind 15
 * for the owning EditorContainer onto the container's host view, so that runnable runs after the
 * action has finished.
 */
package app.cursor;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import app.common.PostRunnable;
import editor.EditorContainer;
import app.text.SpanDispatcher;
import w6.d_2;

public final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final EditorAction action;
    public final Context context;
    public final SpanDispatcher text;
    public final EditorContainer owner;

    public MenuItemClickListener(Context androidContext, EditorContainer editorContainer, SpanDispatcher spanDispatcher, EditorAction editorAction) {
        this.action = editorAction;
        this.context = androidContext;
        this.text = spanDispatcher;
        this.owner = editorContainer;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        EditorAction editorAction = this.action;
        Context androidContext = this.context;
        SpanDispatcher spanDispatcher = this.text;
        EditorContainer owner = this.owner;
        d_2.Y(editorAction, "$action");
        d_2.Y(androidContext, "$androidContext");
        d_2.Y(spanDispatcher, "$text");
        d_2.Y(owner, "this$0");
        d_2.Y(menuItem, "it");
        editorAction.execute(androidContext, spanDispatcher);
        ((View) owner.hostView).post(new PostRunnable(15, owner));
        // Returning true reports the menu click as consumed, so Android does not hand it to any
        // other handler.
        return true;
    }
}
