package text.util;

import android.os.Looper;

/** Span trees are rebuilt on the main thread only. */
public final class ListenerUtils {
    private ListenerUtils() {
    }

    public static void checkThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not on the main thread");
        }
    }
}
