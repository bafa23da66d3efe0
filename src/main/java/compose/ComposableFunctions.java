package compose;

import app.text.SpanCharSequence;
import kotlin.sequences.Sequence;

/**
 * App helpers that R8 merged into one class; each part adds its own section.
 */
public final class ComposableFunctions {

    private ComposableFunctions() {
    }

    // app/text helpers

    /** The records (SpanEvent) of the spans of type over the whole text. */
    public static Sequence spansOfType(SpanCharSequence text, Class type) {
        return text.iterateSpans(0, text.length(), type);
    }

    // rendering helpers

    /** The size under a packed size spec when size is wanted (resolveSize). */
    public static int sizeOf(long spec, int size) {
        return app.util.ComposableFunctions.resolveSize(spec, size);
    }

    // app/cursor: SpanWatcher's bodies for the span events a watcher does not act on

    public static void logSpanChanged(app.text.SpanDispatcher text, text.span.BaseSpan span) {
        w6.d_2.Y(text, "text");
        w6.d_2.Y(span, "span");
    }

    public static void logSpanRemoved(app.text.SpanDispatcher text, text.span.BaseSpan span) {
        w6.d_2.Y(text, "text");
        w6.d_2.Y(span, "span");
    }

    public static void logSpanInserted(app.text.SpanDispatcher text, text.span.BaseSpan span) {
        w6.d_2.Y(text, "text");
        w6.d_2.Y(span, "span");
    }

    // leftovers: DrawHandler's body for the draw pass before a renderer, which a handler does not
    // act on (app.cursor.CursorDrawer, text.span.LineNumbers)
    public static void drawBefore(app.rendering.TextLayoutHost context, app.text.SpanDispatcher text,
            app.rendering.Renderer renderer, app.cursor.CanvasRenderer canvas) {
        w6.d_2.Y(context, "context");
        w6.d_2.Y(text, "text");
        w6.d_2.Y(renderer, "renderer");
        w6.d_2.Y(canvas, "canvas");
    }
}
