// Stand-in for the app's clock under a readable name: now() is SystemClock.uptimeMillis().
package app.common;

import android.os.SystemClock;

public final class ListenerUtils {
    private ListenerUtils() {
    }

    public static long now() {
        return SystemClock.uptimeMillis();
    }
}
