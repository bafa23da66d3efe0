/*
 * Span that sets the drawing color to a fixed int when the renderer applies it. Equality compares
 * colors by way of a TextDecoration wrapper. Hash and text use the hex form, so color 0xFF0000FF
 * prints as Color(ff0000ff).
 */
package text.span;

import app.rendering.TextLayoutHost;
import app.text.SpanCharSequence;
import compose.helpers.ComposeHelpers;
import style.SpanStyleBuilder;
import style.TextDecoration;

public final class ColorSpan extends ParagraphSpan2 implements SpanDrawer {
    public final int color;

    public ColorSpan(int i) {
        this.color = i;
    }

    @Override
    public final void draw(TextLayoutHost textLayoutHost, SpanCharSequence spanCharSequence, SpanStyleBuilder spanStyleBuilder) {
        ComposeHelpers.checkParameter(textLayoutHost, "context");
        ComposeHelpers.checkParameter(spanCharSequence, "text");
        // This replaces any color set before it, so whichever color span is applied last wins.
        spanStyleBuilder.color = this.color;
    }

    @Override // java.lang.Object
    public final boolean equals(Object object) {
        ColorSpan colorSpan = object instanceof ColorSpan ? (ColorSpan) object : null;
        TextDecoration decoration = null;
        if (colorSpan != null) {
            decoration = new TextDecoration(colorSpan.color);
        }
        int none = TextDecoration.NONE;
        return decoration != null && this.color == decoration.value;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Equal colors give equal strings, so the hash agrees with equals.
        return toString().hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Color(" + Integer.toHexString(this.color) + ")";
    }
}
