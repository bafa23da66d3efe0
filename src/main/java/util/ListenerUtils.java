// R8-merged static holder: the app's clock here; other parts add their own sections.
package util;

import android.os.SystemClock;

public final class ListenerUtils {
    private ListenerUtils() {
    }

    // Clock: every name is SystemClock.uptimeMillis(), the one clock the callers compare.
    public static long now() {
        return SystemClock.uptimeMillis();
    }

    public static long currentTime() {
        return SystemClock.uptimeMillis();
    }

    public static long currentTimeMillis() {
        return SystemClock.uptimeMillis();
    }

    public static long getCurrentTime() {
        return SystemClock.uptimeMillis();
    }

    public static long nanoTime() {
        return SystemClock.uptimeMillis();
    }
}
