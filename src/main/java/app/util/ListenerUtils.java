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

    // rendering helpers

    /** The exclusive end of a half-open range kept as an IntRange (last + 1). */
    public static int getEnd(app.ranges.IntRangeFactory range) {
        return util.ListenerUtils.endOf(range);
    }

    public static boolean removeWhere(java.util.Collection collection, kotlin.jvm.functions.Function1 predicate) {
        return util.ListenerUtils.removeWhere(collection, predicate);
    }
}
