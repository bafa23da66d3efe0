/*
 * Stateless drawing span that turns on underlining in the style builder.
 */
package text.span;

import app.rendering.TextLayoutHost;
import app.text.SpanCharSequence;
import helpers.ComposeHelpers;
import style.SpanStyleBuilder;

public final class UnderlineSpan extends ParagraphSpan2 implements SpanDrawer {
    @Override
    public final void draw(TextLayoutHost context, SpanCharSequence text, SpanStyleBuilder style) {
        ComposeHelpers.checkNotNullParameter(context, "context");
        ComposeHelpers.checkNotNullParameter(text, "text");
        style.underline = true;
    }

    @Override
    public final boolean equals(Object obj) {
        // Every UnderlineSpan equals every other, so the fixed hash keeps hashing consistent with
        // equals.
        return obj instanceof UnderlineSpan;
    }

    @Override
    public final int hashCode() {
        return 977004204;
    }

    @Override
    public final String toString() {
        return "Underline";
    }
}
