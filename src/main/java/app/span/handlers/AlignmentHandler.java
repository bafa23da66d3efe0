/*
 * Converts paragraph alignment spans to and from a single "alignment" attribute. parse maps the
 * attribute's word onto an Alignment constant and wraps it in an AlignmentSpan, and write maps the
 * span's constant back to one of the same four words. The shared ALIGNMENT instance serves both
 * directions and keeps no state between calls, so parse and write can run in any order. The words
 * write produces are the lowercase forms parse accepts, so a written span reads back to the same
 * alignment.
 */
package app.span.handlers;

import androidx.lifecycle.u0_2;

import java.util.Locale;

import app.text.SpanDispatcher;
import app.text.SpanCharSequence;

import text.span.BaseSpan;

import helpers.ComposeHelpers;

import app.cursor.AndroidTextPlatform;

import style.Alignment;

import text.span.AlignmentSpan;

import errors.NoMatchingBranchException;

public final class AlignmentHandler extends SpanHandler {
    /**
     * Single shared handler for AlignmentSpan, registered under the name "Alignment".
     */
    public static final AlignmentHandler ALIGNMENT = new AlignmentHandler("Alignment", AlignmentSpan.class);

    @Override
    public final BaseSpan parse(ComposeHelpers context, SpanDispatcher text, ElementReader reader) {
        Alignment spanType;
        ComposeHelpers.checkNotNullParameter(context, "context");
        ComposeHelpers.checkNotNullParameter(text, "text");
        ComposeHelpers.checkNotNullParameter(reader, "reader");
        // Lowercasing with Locale.ROOT lets "Center" or "CENTER" reach the "center" case whatever
        // the device locale is.
        String alignment = u0_2.W(reader, "alignment").toLowerCase(Locale.ROOT);
        ComposeHelpers.checkNotNullExpressionValue(alignment, "toLowerCase(...)");
        switch (alignment) {
            case "left": {
                spanType = Alignment.LEFT;
                break;
            }
            case "center": {
                spanType = Alignment.CENTER;
                break;
            }
            case "right": {
                spanType = Alignment.RIGHT;
                break;
            }
            case "justified": {
                spanType = Alignment.JUSTIFIED;
                break;
            }
            // Any other word, including an empty value, ends parsing with an
            // IllegalArgumentException that shows the lowercased input.
            default: {
                throw new IllegalArgumentException("Unknown alignment " + alignment);
            }
        }
        return new AlignmentSpan(spanType);
    }

    @Override
    public final void write(AndroidTextPlatform platform, SpanCharSequence text, BaseSpan span, ElementWriter writer) {
        String string;
        AlignmentSpan s = (AlignmentSpan)span;
        ComposeHelpers.checkNotNullParameter(text, "text");
        // The branches key on ordinal positions, not constant names: ordinal 1 writes "right" and
        // ordinal 2 writes "center". Reordering Alignment's constants would therefore change what
        // is written.
        switch (s.alignment.ordinal()) {
            case 0: {
                string = "left";
                break;
            }
            case 2: {
                string = "center";
                break;
            }
            case 1: {
                string = "right";
                break;
            }
            case 3: {
                string = "justified";
                break;
            }
            default: {
                throw new NoMatchingBranchException();
            }
        }
        writer.addAttribute("alignment", string);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any two AlignmentHandler instances are equal, whatever name and span class they were
        // built with. The constant hashCode below keeps hashing consistent with this.
        if (!(o instanceof AlignmentHandler)) {
            return false;
        }
        AlignmentHandler other = (AlignmentHandler) o;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1176402475;
    }

    @Override
    public final String toString() {
        return "AlignmentSpanHandler";
    }

    public AlignmentHandler(String name, Class spanClass) {
        super(name, spanClass);
    }
}
