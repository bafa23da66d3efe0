// Stand-in for an outlined notify under a readable name: notifyLock wakes every thread waiting
// on the lock.
package common;

public final class ListenerUtils {
    private ListenerUtils() {
    }

    public static void notifyLock(Object lock) {
        synchronized (lock) {
            lock.notifyAll();
        }
    }
}
