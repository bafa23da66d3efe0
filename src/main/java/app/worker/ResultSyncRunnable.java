/*
 * Main-thread half of the hand-off used by MainThreadRunner.runOnMain. It runs the block and
 * stores its return value in result.l or its throwable in throwable.l. It then sets done and calls
 * ListenerUtils.notifyLock on the shared lock so that the waiting caller can continue.
 */
package app.worker;

import common.ListenerUtils;

import f0.d0_2;

import g9.t_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ResultSyncRunnable implements Runnable {
    public final t_2 result;
    public final f9.a_2 runnable;
    public final t_2 throwable;
    public final AtomicBoolean done;
    public final Object lock;

    public ResultSyncRunnable(t_2 result, d0_2 runnable, t_2 throwable, AtomicBoolean done, Object lock) {
        this.result = result;
        this.runnable = runnable;
        this.throwable = throwable;
        this.done = done;
        this.lock = lock;
    }

    @Override
    public final void run() {
        t_2 result = this.result;
        w6.d_2.Y(result, "$result");
        f9.a_2 runnable = this.runnable;
        w6.d_2.Y(runnable, "$runnable");
        t_2 throwable = this.throwable;
        w6.d_2.Y(throwable, "$throwable");
        AtomicBoolean done = this.done;
        w6.d_2.Y(done, "$done");
        Object lock = this.lock;
        w6.d_2.Y(lock, "$lock");
        try {
            result.l = runnable.c();
        } catch (Throwable error) {
            try {
                // If even storing the error fails, done is still set and the lock notified before
                // rethrowing, so the waiting thread is released rather than left blocked.
                throwable.l = error;
            } catch (Throwable nested) {
                done.set(true);
                ListenerUtils.notifyLock(lock);
                throw nested;
            }
        }
        // done is set before the notify, so the waiter's loop sees it as true when it wakes.
        done.set(true);
        ListenerUtils.notifyLock(lock);
    }
}
