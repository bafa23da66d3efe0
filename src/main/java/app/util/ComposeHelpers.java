// R8-merged static holder: Kotlin Intrinsics delegators here; other parts add their own sections.
package app.util;

import app.text.SpanDispatcher;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import text.span.SharedDataSpan;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    // Kotlin Intrinsics
    public static void checkNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    // text/span helpers

    /**
     * The text's map of deferred runs by key: the data of its SharedDataSpan, attached (silently)
     * on first use.
     */
    public static Map getSpanExtras(SpanDispatcher text) {
        SharedDataSpan shared = (SharedDataSpan) text.getLastSpan(SharedDataSpan.class);
        if (shared == null) {
            shared = new SharedDataSpan();
            text.move(shared, 0);
        }
        return shared.data;
    }
}
