/*
 * Span that scales the current text size by a whole percent and keeps its unit.
 */
package text.span;

import app.rendering.TextLayoutHost;
import app.text.SpanCharSequence;
import compose.helpers.ComposeHelpers;
import style.SpanStyleBuilder;
import units.Coord;

public final class RelativeSizeSpan extends ParagraphSpan2 implements SpanDrawer {
    public final int percent;

    public RelativeSizeSpan(int i) {
        this.percent = i;
    }

    @Override
    public final void draw(TextLayoutHost textLayoutHost, SpanCharSequence spanCharSequence, SpanStyleBuilder spanStyleBuilder) {
        ComposeHelpers.checkParameter(textLayoutHost, "context");
        ComposeHelpers.checkParameter(spanCharSequence, "text");
        Coord coord = spanStyleBuilder.size;
        // Example: percent 150 on size 12 gives 1.5 × 12 = 18 in the same unit. Float division
        // keeps fractions, so 33 gives 0.33. Spans stack by multiplying, so two 50% spans give a
        // quarter of the size.
        spanStyleBuilder.size = new Coord((this.percent / 100.0f) * coord.value, coord.unit);
    }

    @Override // java.lang.Object
    public final boolean equals(Object object) {
        RelativeSizeSpan relativeSizeSpan = object instanceof RelativeSizeSpan ? (RelativeSizeSpan) object : null;
        return relativeSizeSpan != null && this.percent == relativeSizeSpan.percent;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The text is "Relative size(150)" for 150, so equal percents give equal hashes.
        return toString().hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("Relative size(");
        sb.append(this.percent);
        sb.append(')');
        return sb.toString();
    }
}
