/*
 * BackgroundColorSpan holds an integer color that draw copies into the style builder's background
 * field. Equality compares the colors. The hash comes from the toString text, which embeds the
 * color in hex, so equal colors give equal hashes.
 */
package text.span;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.rendering.TextLayoutHost;
import style.SpanStyleBuilder;
import style.TextDecoration;
import app.text.SpanCharSequence;
import app.util.ComposeHelpers;

public final class BackgroundColorSpan extends ParagraphSpan2 implements SpanDrawer {

    public final int color;

    public BackgroundColorSpan(int color) {
        this.color = color;
    }

    @Override
    public void draw(@NonNull TextLayoutHost context, @NonNull SpanCharSequence text, @NonNull SpanStyleBuilder psb) {
        ComposeHelpers.checkNotNull(context, "context");
        ComposeHelpers.checkNotNull(text, "text");
        psb.background = color;
    }

    @Override
    public final boolean equals(@Nullable Object textColor) {
        BackgroundColorSpan backgroundColorSpan = textColor instanceof BackgroundColorSpan ? (BackgroundColorSpan) textColor : null;

        // The other span's color is wrapped in a TextDecoration, and its value is what gets
        // compared with this color.
        TextDecoration other = backgroundColorSpan != null ? new TextDecoration(backgroundColorSpan.color) : null;

        return other != null && color == other.value;
    }

    @Override
    public final int hashCode() {
        return this.toString().hashCode();
    }

    @NonNull
    @Override
    public final String toString() {
        // For example, color 0xFF00FF00 gives "Background color(ff00ff00)".
        return "Background color(" + Integer.toHexString(color) + ")";
    }
}
