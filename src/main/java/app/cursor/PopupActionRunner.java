package app.cursor;

import android.widget.PopupWindow;
import core.Unit;
import function.Function0;
import lambda.ContinuationBase;
import editor.EditorContainer;
import util.ListenerUtils;

/**
 * Each instance runs one fixed action chosen by kind, so a single class can back several
 * no-argument callbacks.
 */
public final class PopupActionRunner extends ContinuationBase implements Function0 {
    public final int kind;
    public final CursorDrawer host;

    public PopupActionRunner(CursorDrawer host, int kind) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    // Kinds 0-3 show or dismiss the popup depending on cursor state; any other kind restarts the blink animation.
    public final void run() {
        int type = kind;
        CursorDrawer drawer = host;
        switch (type) {
            // Kind 0 only shows the popup; unlike kind 1, it leaves the popup alone when the
            // handles are hidden.
            case 0:
                if (drawer.isVisible()) {
                    drawer.showPopup();
                    break;
                }
                break;
            case 1:
                if (drawer.isVisible()) {
                    drawer.showPopup();
                    break;
                } else {
                    EditorContainer popup = drawer.popup;
                    if (popup != null) {
                        ((PopupWindow) popup.popupWindow).dismiss();
                    }
                    break;
                }
            case 2: {
                EditorContainer popup = drawer.popup;
                if (popup != null) {
                    ((PopupWindow) popup.popupWindow).dismiss();
                }
                break;
            }
            case 3:
                // Kind 3 shows the popup only while the handles are hidden and the popup is not
                // already showing.
                if (!drawer.isVisible()) {
                    EditorContainer popup = drawer.popup;
                    if (popup == null || !popup.isShowing()) {
                        drawer.showPopup();
                    }
                }
                break;
            default:
                // Ending before starting restarts the blink even if it is already running; the
                // timestamp marks that restart.
                drawer.blinkAnimator.end();
                drawer.blinkAnimator.start();
                drawer.lastUpdateTime = ListenerUtils.currentTime();
                break;
        }
    }
}
