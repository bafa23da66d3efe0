/*
 * Click listener that runs one EditorAction with the stored Context and SpanDispatcher, then posts
 * a PostRunnable of kind 15 for the owning EditorContainer onto that container's host view, so the
 * runnable runs on a later turn of the view's message queue rather than inside the click.
 */
package app.cursor;

import android.content.Context;
import android.view.View;

import app.common.PostRunnable;
import editor.EditorContainer;
import app.text.SpanDispatcher;
import w6.d_2;

public final class ActionClickListener implements View.OnClickListener {
    public final EditorAction action;
    public final Context context;
    public final SpanDispatcher text;
    public final EditorContainer owner;

    public ActionClickListener(Context context, EditorContainer editorContainer, SpanDispatcher spanDispatcher, EditorAction editorAction) {
        this.action = editorAction;
        this.context = context;
        this.text = spanDispatcher;
        this.owner = editorContainer;
    }

    @Override
    public final void onClick(View view) {
        Context androidContext = this.context;
        EditorAction editorAction = this.action;
        SpanDispatcher spanDispatcher = this.text;
        EditorContainer owner = this.owner;
        d_2.Y(editorAction, "$action");
        d_2.Y(androidContext, "$androidContext");
        d_2.Y(spanDispatcher, "$text");
        d_2.Y(owner, "this$0");
        // The action runs to completion before the post is queued, so whatever the PostRunnable
        // does with the owner sees the action's changes.
        editorAction.execute(androidContext, spanDispatcher);
        ((View) owner.hostView).post(new PostRunnable(15, owner));
    }
}
