/*
 * Stateless paragraph span that turns on strikethrough in the style builder when drawn; all
 * instances compare equal and share one fixed hash.
 */
package text.span;

import app.rendering.TextLayoutHost;
import app.text.SpanCharSequence;
import org.jetbrains.annotations.NotNull;
import style.SpanStyleBuilder;

public final class StrikethroughSpan extends ParagraphSpan2 implements SpanDrawer {
    public StrikethroughSpan() {
    }

    public void draw(@NotNull TextLayoutHost context, @NotNull SpanCharSequence text, @NotNull SpanStyleBuilder builder) {
        w6.d_2.Y(context, "context");
        w6.d_2.Y(text, "text");
        // This only sets the flag and never clears strikethrough set by another span.
        builder.strikethrough = true;
    }

    public boolean equals(Object other) {
        return other instanceof StrikethroughSpan;
    }

    public int hashCode() {
        return -173560141;
    }

    public String toString() {
        return "Strikethrough";
    }
}
