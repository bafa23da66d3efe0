/*
 * Runs a block on the Android main thread and makes the calling background thread wait until it
 * finishes. runOnMain posts a ResultSyncRunnable to mainHandler, sharing with it a done flag, a
 * lock object and two holders, one for the result and one for the error. The caller waits on the
 * lock until done is set, then rethrows any captured error wrapped in an
 * InvocationTargetException.
 */
package app.worker;

import android.os.Handler;
import android.os.Looper;

import f0.d0_2;

import g9.t_2;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MainThreadRunner {
    public static final Handler mainHandler;

    static {
        Handler handler;
        // If creating the Handler for the main looper throws, mainHandler is left null.
        try {
            handler = new Handler(Looper.getMainLooper());
        } catch (Throwable e) {
            handler = null;
        }
        mainHandler = handler;
        new FutureAwareThreadPool(10, 10, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
    }

    // Runs the action on the main thread and blocks the calling thread until it has finished
    public static final void runOnMain(d0_2 runnable) {
        try {
            Thread mainThread;
            try {
                mainThread = Looper.getMainLooper().getThread();
            } catch (Throwable e) {
                mainThread = null;
            }
            // Waiting on the main thread for work posted to that same thread could never finish.
            // So both the main thread and the handler's own looper thread are refused.
            if (w6.d_2.O(mainThread, Thread.currentThread())) {
                throw new IllegalStateException("This function can't be called on the main thread".toString());
            }
            Handler handler = mainHandler;
            w6.d_2.V(handler);
            if (handler.getLooper() == Looper.myLooper()) {
                throw new IllegalStateException("This function can't be called on the thread that the runnable will be posted to".toString());
            }
            final AtomicBoolean done = new AtomicBoolean(false);
            final t_2 result = new t_2();
            final Object lock = new Object();
            final t_2 throwable = new t_2();
            // The lock is held from the post until wait releases it. The loop re-checks done, so a
            // wakeup that comes before the runnable has finished simply waits again.
            synchronized (lock) {
                handler.post(new ResultSyncRunnable(result, runnable, throwable, done, lock));
                do {
                    lock.wait();
                } while (!done.get());
            }
            Throwable error = (Throwable) throwable.l;
            if (error != null) {
                throw new InvocationTargetException(error);
            }
        } catch (Throwable th) {
            // Checked exceptions, such as InterruptedException from wait or the
            // InvocationTargetException, leave undeclared through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
