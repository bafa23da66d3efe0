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

    public static long getCurrentTime() {
        return SystemClock.uptimeMillis();
    }

    // rendering helpers

    /** Removes the elements the predicate accepts; true when any was removed. */
    public static boolean removeWhere(java.util.Collection collection, kotlin.jvm.functions.Function1 predicate) {
        return collection.removeIf(element -> Boolean.TRUE.equals(predicate.invoke(element)));
    }

    public static boolean removeMatching(java.util.Collection collection, kotlin.jvm.functions.Function1 predicate) {
        return removeWhere(collection, predicate);
    }

    // app/cursor

    /** The exclusive end of an IntRange (last + 1). */
    public static int endOf(m9.d_2 range) {
        return range.m + 1;
    }
}
