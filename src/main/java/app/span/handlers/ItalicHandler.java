/*
 * Handles italic spans, which carry no attributes. parse returns a new ItalicSpan after checking
 * its arguments for null. write adds nothing, so every italic span serialises identically.
 */
package app.span.handlers;

import app.text.SpanDispatcher;
import app.text.SpanCharSequence;

import text.span.BaseSpan;

import helpers.ComposeHelpers;

import app.cursor.AndroidTextPlatform;

import text.span.ItalicSpan;

public final class ItalicHandler extends SpanHandler {
    public static final ItalicHandler ITALIC = new ItalicHandler("Italic", ItalicSpan.class);

    @Override
    public final BaseSpan parse(ComposeHelpers context, SpanDispatcher text, ElementReader reader) {
        ComposeHelpers.checkNotNullParameter(context, "context");
        ComposeHelpers.checkNotNullParameter(text, "text");
        ComposeHelpers.checkNotNullParameter(reader, "reader");
        return new ItalicSpan();
    }

    @Override
    public final void write(AndroidTextPlatform platform, SpanCharSequence text, BaseSpan span, ElementWriter writer) {
        // The cast rejects any other span class with ClassCastException; the span itself is not
        // inspected.
        ItalicSpan s = (ItalicSpan)span;
        ComposeHelpers.checkNotNullParameter(text, "text");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality is decided by class alone, matching the fixed hashCode.
        if (!(o instanceof ItalicHandler)) {
            return false;
        }
        ItalicHandler other = (ItalicHandler) o;
        return true;
    }

    @Override
    public final int hashCode() {
        return 553282616;
    }

    @Override
    public final String toString() {
        return "ItalicSpanHandler";
    }

    public ItalicHandler(String name, Class spanClass) {
        super(name, spanClass);
    }
}
