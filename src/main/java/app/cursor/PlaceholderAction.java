/*
 * Any use of this EditorAction ends in NullPointerException, because Java raises that exception
 * when a null reference is thrown.
 */
package app.cursor;

import android.content.Context;

import app.text.SpanDispatcher;

// Stub action: both members throw.
public final class PlaceholderAction implements EditorAction {

    @Override
    public final String getLabel(final Context context) {
        throw null;
    }

    @Override
    public final void execute(final Context context, final SpanDispatcher text) {
        throw null;
    }
}
