// R8-merged static holder: the app's clock here; other parts add their own sections.
package app.util;

import android.os.SystemClock;

public final class ListenerUtils {
    private ListenerUtils() {
    }

    // Clock: SystemClock.uptimeMillis(), the one clock the callers compare.
    public static long now() {
        return SystemClock.uptimeMillis();
    }
}
