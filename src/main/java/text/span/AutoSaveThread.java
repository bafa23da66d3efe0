/*
 * Runs the save loop for one AutoSaveSpan. Each pass calls saveIfChanged when autoSave is on and
 * then sleeps for saveIntervalMillis; when autoSave is off it waits until interrupted. The span is
 * held weakly, so the loop ends once the span has been collected or is stopped.
 */
package text.span;

import app.util.RandomHolder;
import compose.helpers.ComposeHelpers;
import java.lang.ref.WeakReference;

public final class AutoSaveThread extends Thread {
    public final WeakReference saverRef;

    public AutoSaveThread(AutoSaveSpan autoSaveSpan) {
        super();
        ComposeHelpers.checkParameter(autoSaveSpan, "saver");
        this.saverRef = new WeakReference(autoSaveSpan);
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        AutoSaveSpan autoSaveSpan;
        while (true) {
            autoSaveSpan = (AutoSaveSpan) this.saverRef.get();
            if (autoSaveSpan == null) {
                return;
            }
            if (autoSaveSpan.stopped) {
                return;
            }
            try {
                if (autoSaveSpan.autoSave) {
                    autoSaveSpan.saveIfChanged();
                }
                if (!autoSaveSpan.autoSave) {
                    // With auto-save off, block until the thread is interrupted
                    Object lock = new Object();
                    synchronized (lock) {
                        lock.wait();
                    }
                } else {
                    Thread.sleep(autoSaveSpan.saveIntervalMillis);
                }
            } catch (InterruptedException e) {
                RandomHolder.monitor.getClass();
                RandomHolder.random.current().nextInt();
            }
        }
    }
}
