/*
 * Handles strikethrough spans, which carry no attributes: parse ignores the reader apart from null
 * checks and returns a new StrikethroughSpan, and write puts nothing, so the element's presence
 * alone records the span. The STRIKETHROUGH instance, named "Strikethrough", is created in the
 * static block.
 */
package app.span.handlers;

import app.cursor.AndroidTextPlatform;
import app.text.SpanCharSequence;
import app.text.SpanDispatcher;

import text.span.BaseSpan;
import text.span.StrikethroughSpan;

import helpers.ComposeHelpers;

public final class StrikethroughSpanHandler extends SpanHandler {
    public static final StrikethroughSpanHandler STRIKETHROUGH;

    @Override
    public final BaseSpan parse(ComposeHelpers composeHelpers, SpanDispatcher spanDispatcher2, ElementReader elementReader3) {
        ComposeHelpers.checkNotNullParameter(composeHelpers, "context");
        ComposeHelpers.checkNotNullParameter(spanDispatcher2, "text");
        ComposeHelpers.checkNotNullParameter(elementReader3, "reader");
        // A new span object is returned on each call, so separate elements never share one
        // instance.
        return new StrikethroughSpan();
    }

    @Override
    public final void write(AndroidTextPlatform androidTextPlatform, SpanCharSequence spanCharSequence2, BaseSpan baseSpan3, ElementWriter elementWriter4) {
        // Only the text parameter is checked; the span and writer go unused because there is
        // nothing to store.
        ComposeHelpers.checkNotNullParameter(spanCharSequence2, "text");
    }

    /**
     * Any two instances compare equal, consistent with the constant hashCode.
     */
    public final boolean equals(Object other) {
        boolean equal;
        if (this == other) {
            equal = true;
        } else {
            if (other instanceof StrikethroughSpanHandler) {
                equal = true;
            } else {
                equal = false;
            }
        }
        return equal;
    }

    public final int hashCode() {
        return 1116137189;
    }

    public final String toString() {
        return "StrikethroughSpanHandler";
    }

    public StrikethroughSpanHandler(String name, Class spanClass) {
        super(name, spanClass);
    }

    static {
        String paramName = "Strikethrough";
        StrikethroughSpanHandler strikethroughSpanHandler = new StrikethroughSpanHandler(paramName, StrikethroughSpan.class);
        STRIKETHROUGH = strikethroughSpanHandler;
    }
}
