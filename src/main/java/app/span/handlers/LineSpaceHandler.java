/*
 * Stores a line spacing span as one "spacing" attribute holding a decimal number. parse reads it
 * with Float.parseFloat and write prints it with String.valueOf. This pair round-trips: 1.5f is
 * written as "1.5" and read back as 1.5f.
 */
package app.span.handlers;

import androidx.lifecycle.u0_2;

import app.text.SpanDispatcher;
import app.text.SpanCharSequence;

import text.span.BaseSpan;

import helpers.ComposeHelpers;

import app.cursor.AndroidTextPlatform;

import text.span.LineSpacingSpan;

public final class LineSpaceHandler extends SpanHandler {
    public static final LineSpaceHandler LINE_SPACE = new LineSpaceHandler("LineSpace", LineSpacingSpan.class);

    @Override
    public final BaseSpan parse(ComposeHelpers context, SpanDispatcher text, ElementReader reader) {
        ComposeHelpers.checkNotNullParameter(context, "context");
        ComposeHelpers.checkNotNullParameter(text, "text");
        ComposeHelpers.checkNotNullParameter(reader, "reader");
        // Non-numeric text makes parseFloat throw NumberFormatException. Text such as "NaN" or
        // "Infinity" parses successfully and yields that float.
        return new LineSpacingSpan(Float.parseFloat(u0_2.W(reader, "spacing")));
    }

    @Override
    public final void write(AndroidTextPlatform platform, SpanCharSequence text, BaseSpan span, ElementWriter writer) {
        LineSpacingSpan s = (LineSpacingSpan)span;
        ComposeHelpers.checkNotNullParameter(text, "text");
        // String.valueOf gives the shortest decimal that identifies the float, so no precision is
        // lost when it is read back.
        writer.addAttribute("spacing", String.valueOf(s.lineSpacing));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // All instances are equal by class.
        if (!(o instanceof LineSpaceHandler)) {
            return false;
        }
        LineSpaceHandler other = (LineSpaceHandler) o;
        return true;
    }

    @Override
    public final int hashCode() {
        return -2096431386;
    }

    @Override
    public final String toString() {
        return "LineSpaceSpanHandler";
    }

    public LineSpaceHandler(String name, Class spanClass) {
        super(name, spanClass);
    }
}
