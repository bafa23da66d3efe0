/*
 * Span that makes text italic by setting the font style when the renderer applies it. It holds no
 * state, so all ItalicSpans are equal to one another and share one fixed hash code and the name
 * "Italic".
 */
package text.span;

import app.rendering.TextLayoutHost;
import app.text.SpanCharSequence;
import compose.helpers.ComposeHelpers;
import style.FontStyle;
import style.SpanStyleBuilder;

public final class ItalicSpan extends ParagraphSpan2 implements SpanDrawer {
    @Override
    public final void draw(TextLayoutHost textLayoutHost, SpanCharSequence spanCharSequence, SpanStyleBuilder spanStyleBuilder) {
        ComposeHelpers.checkParameter(textLayoutHost, "context");
        ComposeHelpers.checkParameter(spanCharSequence, "text");
        spanStyleBuilder.fontStyle = FontStyle.ITALIC;
    }

    @Override // java.lang.Object
    public final boolean equals(Object object) {
        return object instanceof ItalicSpan;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -2094913968;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Italic";
    }
}
