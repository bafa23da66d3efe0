/*
 * Reads and writes the "type" attribute of anchor spans, mapping the words page, paragraph and
 * character onto AnchorType and back. parse builds the span through ComposeHelpers.createAnchor
 * instead of a constructor. write reads the kind through the span's getKind. The shared ANCHOR
 * instance serves both directions and holds no per-call state.
 */
package app.span.handlers;

import androidx.lifecycle.u0_2;

import app.text.SpanDispatcher;
import app.text.SpanCharSequence;

import text.span.AnchorType;
import text.span.BaseSpan;

import helpers.ComposeHelpers;

import app.cursor.AndroidTextPlatform;

import text.span.Anchor;

import errors.NoMatchingBranchException;

public final class AnchorHandler extends SpanHandler {
    public static final AnchorHandler ANCHOR = new AnchorHandler("Anchor", Anchor.class);

    @Override
    public final BaseSpan parse(ComposeHelpers context, SpanDispatcher text, ElementReader reader) {
        AnchorType spanType;
        ComposeHelpers.checkNotNullParameter(context, "context");
        ComposeHelpers.checkNotNullParameter(text, "text");
        ComposeHelpers.checkNotNullParameter(reader, "reader");
        String string = u0_2.W(reader, "type");
        // Matching is case-sensitive, unlike the alignment handler. "Page" therefore matches no
        // case and falls through to the exception below.
        switch (string) {
            case "page": {
                spanType = AnchorType.PAGE_ANCHOR;
                break;
            }
            case "paragraph": {
                spanType = AnchorType.PARAGRAPH_ANCHOR;
                break;
            }
            case "character": {
                spanType = AnchorType.CHARACTER_ANCHOR;
                break;
            }
            default: {
                throw new IllegalArgumentException("Unknown type " + string);
            }
        }
        // The span comes from ComposeHelpers.createAnchor, so whatever that helper sets beyond the
        // kind applies to every parsed anchor.
        return ComposeHelpers.createAnchor(spanType);
    }

    @Override
    public final void write(AndroidTextPlatform platform, SpanCharSequence text, BaseSpan span, ElementWriter writer) {
        String string;
        Anchor s = (Anchor)span;
        ComposeHelpers.checkNotNullParameter(text, "text");
        // Ordinals 0, 1 and 2 map to page, paragraph and character, so the output depends on
        // AnchorType's declaration order. Any further ordinal ends in NoMatchingBranchException.
        switch (s.getKind().ordinal()) {
            case 0: {
                string = "page";
                break;
            }
            case 1: {
                string = "paragraph";
                break;
            }
            case 2: {
                string = "character";
                break;
            }
            default: {
                throw new NoMatchingBranchException();
            }
        }
        writer.addAttribute("type", string);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Every AnchorHandler is equal to every other, independent of its name or span class.
        if (!(o instanceof AnchorHandler)) {
            return false;
        }
        AnchorHandler other = (AnchorHandler) o;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1996829037;
    }

    @Override
    public final String toString() {
        return "AnchorSpanHandler";
    }

    public AnchorHandler(String name, Class spanClass) {
        super(name, spanClass);
    }
}
