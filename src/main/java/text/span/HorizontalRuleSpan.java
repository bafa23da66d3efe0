/*
 * Character-replacing span whose layout is a new underline renderer built on each call; all
 * instances compare equal.
 */
package text.span;

import app.rendering.Renderer;
import app.rendering.TextLayoutHost;
import app.rendering.UnderlineRenderer;
import app.text.SpanDispatcher;
import org.jetbrains.annotations.NotNull;

public final class HorizontalRuleSpan extends CharSpan implements StyleSpan {
    /**
     * The replacement character is handed to the CharSpan base.
     */
    public HorizontalRuleSpan(char replacement) {
        super(replacement);
    }

    @NotNull
    public Renderer createLayout(@NotNull TextLayoutHost context, @NotNull SpanDispatcher text) {
        w6.d_2.Y(context, "context");
        // Only the context is used here; the text argument is ignored.
        return new UnderlineRenderer(context);
    }

    public boolean equals(Object other) {
        return other instanceof HorizontalRuleSpan;
    }

    public int hashCode() {
        return 14395736;
    }

    @NotNull
    public String toString() {
        return "Horizontal rule";
    }
}
