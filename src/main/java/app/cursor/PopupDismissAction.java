/*
 * Runs the stored action's c() each time the popup it is registered on is dismissed, and ignores
 * the result.
 */
package app.cursor;

import android.widget.PopupWindow;

public final class PopupDismissAction implements PopupWindow.OnDismissListener {
    public final f9.a_2 action;

    public PopupDismissAction( PopupActionRunner action ) {
        this.action = action;
    }

    @Override
    public final void onDismiss() {
        f9.a_2 action = this.action;
        action.c();
    }
}
