/*
 * Stateless paragraph span that makes the style builder bold when drawn; all instances compare
 * equal and share one fixed hash.
 */
package text.span;

import app.rendering.TextLayoutHost;
import app.text.SpanCharSequence;
import org.jetbrains.annotations.NotNull;
import style.FontWeight;
import style.SpanStyleBuilder;

public final class BoldSpan extends ParagraphSpan2 implements SpanDrawer {
    public BoldSpan() {
    }

    public void draw(@NotNull TextLayoutHost context, @NotNull SpanCharSequence text, @NotNull SpanStyleBuilder builder) {
        w6.d_2.Y(context, "context");
        w6.d_2.Y(text, "text");
        // The weight is assigned, not combined, so any weight set earlier on this builder is
        // replaced.
        builder.fontWeight = FontWeight.BOLD;
    }

    public boolean equals(Object other) {
        return other instanceof BoldSpan;
    }

    public int hashCode() {
        return 2076325;
    }

    @NotNull
    public String toString() {
        return "Bold";
    }
}
