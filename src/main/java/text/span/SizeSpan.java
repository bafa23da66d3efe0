/*
 * Drawing span that stores a size and copies it into the style builder on draw; equal sizes make
 * equal spans.
 */
package text.span;

import app.rendering.TextLayoutHost;
import app.text.SpanCharSequence;
import helpers.ComposeHelpers;
import style.SpanStyleBuilder;
import units.Coord;

public final class SizeSpan extends ParagraphSpan2 implements SpanDrawer {
    public final Coord size;

    /**
     * The constructor accepts null; the null check on size happens only inside draw.
     */
    public SizeSpan(Coord coord) {
        this.size = coord;
    }

    @Override
    public final void draw(TextLayoutHost context, SpanCharSequence text, SpanStyleBuilder style) {
        ComposeHelpers.checkNotNullParameter(context, "context");
        ComposeHelpers.checkNotNullParameter(text, "text");
        ComposeHelpers.checkNotNullParameter(this.size, "<set-?>");
        style.size = this.size;
    }

    @Override
    public final boolean equals(Object obj) {
        SizeSpan sizeSpan = obj instanceof SizeSpan ? (SizeSpan) obj : null;
        if (sizeSpan == null) {
            return false;
        }
        return ComposeHelpers.areEqual(this.size, sizeSpan.size);
    }

    @Override
    public final int hashCode() {
        // Hashes the string "Size(...)", which depends on the size's toString, so it agrees with
        // equals as long as equal sizes print alike.
        return toString().hashCode();
    }

    @Override
    public final String toString() {
        return "Size(" + this.size + ")";
    }
}
