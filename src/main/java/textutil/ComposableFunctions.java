// App helpers that R8 merged into one class; each part adds its own section.
package textutil;

import app.text.SpanDispatcher;
import app.text.TextDocument;
import core.ListNode;
import kotlin.sequences.Sequence;
import text.span.BaseSpan;
import text.span.SpanNode;
import text.span.TextDirectionSpan;
import text.span.TextSpanProvider;

public final class ComposableFunctions {
    private ComposableFunctions() {
    }

    // text/span helpers

    /** The records of the spans of type over the whole text. */
    public static Sequence findSpans(TextDocument text, Class type) {
        return text.findSpans(0, text.length(), type);
    }

    public static void dispatchSpanChanged(SpanDispatcher text, BaseSpan span) {
        dropBidiRuns(text, span);
    }

    public static void dispatchSpanInserted(SpanDispatcher text, BaseSpan span) {
        dropBidiRuns(text, span);
    }

    public static void dispatchSpanRemoved(SpanDispatcher text, BaseSpan span) {
        dropBidiRuns(text, span);
    }

    /**
     * A text direction change drops the bidi runs cached on the lines, once the edit is over and the
     * line tree can be read.
     */
    private static void dropBidiRuns(SpanDispatcher text, BaseSpan span) {
        if (!(span instanceof TextDirectionSpan)) return;
        text.setOnDetached(() -> {
            dropBidiRuns(TextSpanProvider.getOrCreateSpan(text, Void.class).getRoot());
            return kotlin.Unit.INSTANCE;
        });
    }

    private static void dropBidiRuns(SpanNode node) {
        node.data.remove("com.daltalin.text.key.bidi");
        for (ListNode child : node.helper) {
            dropBidiRuns((SpanNode) child);
        }
    }
}
