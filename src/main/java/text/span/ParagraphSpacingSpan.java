/*
 * Paragraph span that adds space before and after a paragraph. Each amount is kept as a Coord of
 * value and unit and passed through u0_2.g0 with the layout host. The results are added to the
 * builder's current values instead of replacing them, so spacing from several spans adds up. For
 * example, a builder spaceBefore of 4 plus 6 from this span gives 10.
 */
package text.span;

import androidx.lifecycle.u0_2;
import app.rendering.TextLayoutHost;
import app.text.SpanDispatcher;
import compose.helpers.ComposeHelpers;
import style.ParagraphStyleBuilder;
import units.Axis;
import units.Coord;

public final class ParagraphSpacingSpan extends LineSpan2 implements ParagraphApplier {
    public final Coord afterSpacing;
    public final Coord beforeSpacing;

    /**
     * Each spacing is a value and unit pair; both units must be non-null.
     */
    public ParagraphSpacingSpan(float f, Axis axis, float f2, Axis axis2) {
        ComposeHelpers.checkParameter(axis, "beforeUnit");
        ComposeHelpers.checkParameter(axis2, "afterUnit");
        this.beforeSpacing = new Coord(f, axis);
        this.afterSpacing = new Coord(f2, axis2);
    }

    @Override
    public final void applyParagraph(TextLayoutHost textLayoutHost, SpanDispatcher spanDispatcher, ParagraphStyleBuilder paragraphStyleBuilder) {
        ComposeHelpers.checkParameter(textLayoutHost, "context");
        ComposeHelpers.checkParameter(spanDispatcher, "text");
        paragraphStyleBuilder.spaceBefore += u0_2.g0(this.beforeSpacing, textLayoutHost);
        paragraphStyleBuilder.spaceAfter += u0_2.g0(this.afterSpacing, textLayoutHost);
    }

    @Override // java.lang.Object
    public final boolean equals(Object object) {
        ParagraphSpacingSpan paragraphSpacingSpan = object instanceof ParagraphSpacingSpan ? (ParagraphSpacingSpan) object : null;
        // Both the before and the after Coord must be equal for two spans to be equal.
        return paragraphSpacingSpan != null && ComposeHelpers.areEqual(this.beforeSpacing, paragraphSpacingSpan.beforeSpacing) && ComposeHelpers.areEqual(this.afterSpacing, paragraphSpacingSpan.afterSpacing);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return toString().hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Paragraph space(before: " + this.beforeSpacing + ", after: " + this.afterSpacing + ')';
    }
}
