/*
 * Handles bold spans, which have no attributes. parse returns a fresh BoldSpan without reading
 * anything from the reader. write emits nothing, so all bold spans serialise the same way.
 */
package app.span.handlers;

import app.text.SpanDispatcher;
import app.text.SpanCharSequence;

import text.span.BaseSpan;

import helpers.ComposeHelpers;

import app.cursor.AndroidTextPlatform;

import text.span.BoldSpan;

public final class BoldHandler extends SpanHandler {
    public static final BoldHandler BOLD = new BoldHandler("Bold", BoldSpan.class);

    @Override
    public final BaseSpan parse(ComposeHelpers context, SpanDispatcher text, ElementReader reader) {
        ComposeHelpers.checkNotNullParameter(context, "context");
        ComposeHelpers.checkNotNullParameter(text, "text");
        ComposeHelpers.checkNotNullParameter(reader, "reader");
        return new BoldSpan();
    }

    @Override
    public final void write(AndroidTextPlatform platform, SpanCharSequence text, BaseSpan span, ElementWriter writer) {
        // The cast fails with ClassCastException if another span type is passed; otherwise nothing
        // is read.
        BoldSpan s = (BoldSpan)span;
        ComposeHelpers.checkNotNullParameter(text, "text");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only the class matters for equality, so any two BoldHandler objects are equal.
        if (!(o instanceof BoldHandler)) {
            return false;
        }
        BoldHandler other = (BoldHandler) o;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1204760259;
    }

    @Override
    public final String toString() {
        return "BoldSpanHandler";
    }

    public BoldHandler(String name, Class spanClass) {
        super(name, spanClass);
    }
}
