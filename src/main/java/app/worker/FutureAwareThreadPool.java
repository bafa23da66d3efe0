/*
 * ThreadPoolExecutor that rethrows task failures from afterExecute instead of leaving them inside
 * the task. A throwable handed to afterExecute is rethrown as is. For a completed Future, the
 * stored outcome is fetched so that a failed execution is rethrown as its cause.
 */
package app.worker;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class FutureAwareThreadPool extends ThreadPoolExecutor {
    @Override
    public final void afterExecute(Runnable r, Throwable t) {
        try {
            w6.d_2.Y(r, "r");
            if (t != null) {
                throw t;
            }
            // Surface failures of finished futures instead of swallowing them
            if ((r instanceof Future) && ((Future) r).isDone()) {
                // get cannot block here because isDone was checked first. Cancellation is ignored,
                // and an ExecutionException is unwrapped to its cause, or rethrown itself if it
                // has none.
                try {
                    ((Future) r).get();
                } catch (CancellationException e) {
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }
            }
        } catch (Throwable th) {
            // sneakyThrow lets checked throwables leave afterExecute, which declares none.
            throw sneakyThrow(th);
        }
    }

    public FutureAwareThreadPool(int corePoolSize, int maxPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue queue) {
        super(corePoolSize, maxPoolSize, keepAliveTime, unit, queue);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
