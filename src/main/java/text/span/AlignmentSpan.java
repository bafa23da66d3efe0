/*
 * Paragraph span that, when applied, copies its alignment into the paragraph style builder;
 * equality and hashing follow that alignment value.
 */
package text.span;

import app.rendering.TextLayoutHost;
import app.text.SpanDispatcher;
import helpers.ComposeHelpers;
import style.Alignment;
import style.ParagraphStyleBuilder;

public final class AlignmentSpan extends ParagraphSpanBase implements ParagraphApplier {
    public final Alignment alignment;

    public AlignmentSpan(Alignment alignment) {
        ComposeHelpers.checkNotNullParameter(alignment, "alignment");
        this.alignment = alignment;
    }

    @Override
    public final void applyParagraph(TextLayoutHost context, SpanDispatcher text, ParagraphStyleBuilder style) {
        ComposeHelpers.checkNotNullParameter(context, "context");
        ComposeHelpers.checkNotNullParameter(text, "text");
        style.alignment = this.alignment;
    }

    @Override
    public final boolean equals(Object obj) {
        Alignment alignment;
        // A non-AlignmentSpan falls back to null, and since the constructor rejects a null
        // alignment, that case always compares false; real matches compare alignments by
        // reference.
        AlignmentSpan alignmentSpan = obj instanceof AlignmentSpan ? (AlignmentSpan) obj : null;
        if (alignmentSpan == null || (alignment = alignmentSpan.alignment) == null) {
            alignment = null;
        }
        return this.alignment == alignment;
    }

    @Override
    public final int hashCode() {
        return toString().hashCode();
    }

    @Override
    public final String toString() {
        return "Alignment(" + this.alignment + ")";
    }
}
