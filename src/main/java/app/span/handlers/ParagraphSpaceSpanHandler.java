/*
 * Converts paragraph spacing spans to and from two attributes, before and after, each a size
 * string. parse turns each string into a Coord with TextSpanProvider.parseSize and builds a
 * ParagraphSpacingSpan from the two values and units; write stores the span's spacing values with
 * toString. The PARAGRAPH_SPACE instance, named "ParagraphSpace", is created in the static block.
 */
package app.span.handlers;

import androidx.lifecycle.u0_2;

import app.cursor.AndroidTextPlatform;
import app.text.SpanCharSequence;
import app.text.SpanDispatcher;

import text.span.BaseSpan;
import text.span.ParagraphSpacingSpan;
import text.span.TextSpanProvider;

import units.Coord;

import helpers.ComposeHelpers;

public final class ParagraphSpaceSpanHandler extends SpanHandler {
    public static final ParagraphSpaceSpanHandler PARAGRAPH_SPACE;

    @Override
    public final BaseSpan parse(ComposeHelpers composeHelpers, SpanDispatcher spanDispatcher2, ElementReader elementReader3) {
        ComposeHelpers.checkNotNullParameter(composeHelpers, "context");
        ComposeHelpers.checkNotNullParameter(spanDispatcher2, "text");
        ComposeHelpers.checkNotNullParameter(elementReader3, "reader");
        // The before size is parsed first, then after; the span takes value and unit from each
        // Coord separately, so the two spacings may use different units.
        Coord size = TextSpanProvider.parseSize(u0_2.W(elementReader3, "before"));
        Coord after = TextSpanProvider.parseSize(u0_2.W(elementReader3, "after"));
        return new ParagraphSpacingSpan(size.value, size.unit, after.value, after.unit);
    }

    @Override
    public final void write(AndroidTextPlatform androidTextPlatform, SpanCharSequence spanCharSequence2, BaseSpan baseSpan3, ElementWriter elementWriter4) {
        ParagraphSpacingSpan spacingSpan = (ParagraphSpacingSpan) baseSpan3;
        ComposeHelpers.checkNotNullParameter(spanCharSequence2, "text");
        // The strings written here are read back by parse through parseSize, so the toString form
        // of the spacing values must stay one that parseSize accepts.
        elementWriter4.put("before", spacingSpan.beforeSpacing.toString());
        elementWriter4.put("after", spacingSpan.afterSpacing.toString());
    }

    /**
     * Equality ignores name and spanClass: any two instances of this class are equal, matching the
     * constant hashCode.
     */
    public final boolean equals(Object other) {
        boolean equal;
        if (this == other) {
            equal = true;
        } else {
            if (other instanceof ParagraphSpaceSpanHandler) {
                equal = true;
            } else {
                equal = false;
            }
        }
        return equal;
    }

    public final int hashCode() {
        return 608845104;
    }

    public final String toString() {
        return "ParagraphSpaceSpanHandler";
    }

    public ParagraphSpaceSpanHandler(String name, Class spanClass) {
        super(name, spanClass);
    }

    static {
        String paramName = "ParagraphSpace";
        ParagraphSpaceSpanHandler paragraphSpaceSpanHandler = new ParagraphSpaceSpanHandler(paramName, ParagraphSpacingSpan.class);
        PARAGRAPH_SPACE = paragraphSpaceSpanHandler;
    }
}
