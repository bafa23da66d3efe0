package task;

import kotlin.jvm.functions.Function0;

/**
 * A Function0 run as a Runnable (posted to a Handler); the kind tells the posting sites apart.
 */
public final class ActionRunnable implements Runnable {
    public final Function0 action;
    public final int kind;

    public ActionRunnable(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void run() {
        action.invoke();
    }
}
