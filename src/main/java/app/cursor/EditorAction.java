/*
 * Editor command with a Context-dependent label, run against a SpanDispatcher.
 */
package app.cursor;

import android.content.Context;

import app.text.SpanDispatcher;

public interface EditorAction {
    void execute(Context context, SpanDispatcher spanDispatcher);

    String getLabel(Context context);
}
