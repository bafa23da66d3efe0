/*
 * Paragraph span that sets the paragraph style's line spacing to a fixed multiplier of at least 1;
 * equality compares that float.
 */
package text.span;

import app.rendering.TextLayoutHost;
import app.text.SpanDispatcher;
import helpers.ComposeHelpers;
import style.ParagraphStyleBuilder;

public final class LineSpacingSpan extends ParagraphSpanBase implements ParagraphApplier {
    public final float lineSpacing;

    /**
     * The value is stored before validation, but an invalid value throws, so no instance escapes;
     * 0.5 and NaN are both rejected because !(f >= 1.0f) holds for each, while 1.0 passes.
     */
    public LineSpacingSpan(float f) {
        this.lineSpacing = f;
        if (!(f >= 1.0f)) {
            throw new IllegalStateException("Line spacing can't be less than 1".toString());
        }
    }

    @Override
    public final void applyParagraph(TextLayoutHost context, SpanDispatcher text, ParagraphStyleBuilder style) {
        ComposeHelpers.checkNotNullParameter(context, "context");
        ComposeHelpers.checkNotNullParameter(text, "text");
        style.lineSpacing = this.lineSpacing;
    }

    @Override
    public final boolean equals(Object obj) {
        Float f;
        LineSpacingSpan lineSpacingSpan = obj instanceof LineSpacingSpan ? (LineSpacingSpan) obj : null;
        return (lineSpacingSpan == null || (f = lineSpacingSpan.lineSpacing) == null || this.lineSpacing != f.floatValue()) ? false : true;
    }

    @Override
    public final int hashCode() {
        // Hash of the string form, e.g. "Line spacing(1.5)", so equal floats give equal hashes.
        return toString().hashCode();
    }

    @Override
    public final String toString() {
        return "Line spacing(" + this.lineSpacing + ')';
    }
}
