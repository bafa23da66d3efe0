// App helpers that R8 merged into one class; each part adds its own section.
package helpers;

import app.dispatch.DispatchLambda;
import app.text.SpanDispatcher;
import text.span.BaseSpan;
import text.span.ImageSpan;

public final class ComposableFunctions {
    private ComposableFunctions() {
    }

    // text/span helpers

    public static void notifySpanChanged(SpanDispatcher text, BaseSpan span) {
        attachAnchor(text, span);
    }

    public static void notifySpanInserted(SpanDispatcher text, BaseSpan span) {
        attachAnchor(text, span);
    }

    /** An image whose anchor isn't in the text gets it attached once the edit is over. */
    private static void attachAnchor(SpanDispatcher text, BaseSpan span) {
        if (span instanceof ImageSpan && !text.containsSpan(((ImageSpan) span).anchor)) {
            text.setOnDetached(new DispatchLambda(text, 29, span));
        }
    }

    // rendering helpers

    /** A span watcher's default change hook: the arguments only have to be there. */
    public static void invalidateSpan(SpanDispatcher text, BaseSpan span) {
        app.util.ComposableFunctions.invalidateSpan(text, span);
    }

    /** A draw handler's default hook before a renderer draws: the arguments only have to be there. */
    public static void drawSpan(app.rendering.TextLayoutHost host, SpanDispatcher text, app.rendering.Renderer renderer,
            app.cursor.CanvasRenderer canvas) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(renderer, "renderer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canvas, "canvas");
    }
}
