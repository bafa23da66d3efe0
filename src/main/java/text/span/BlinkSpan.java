/*
 * Paragraph span whose draw leaves the style builder untouched; all instances compare equal and
 * share one fixed hash.
 */
package text.span;

import app.rendering.TextLayoutHost;
import app.text.SpanCharSequence;
import org.jetbrains.annotations.NotNull;
import style.SpanStyleBuilder;

public final class BlinkSpan extends ParagraphSpan2 implements SpanDrawer {
        /**
         * The span flags are the inherited kind value with bit 0x1000000 set.
         */
        public final int flags = kind | 0x1000000;

        @Override
        public int getSpanFlags() {
            return flags;
        }

        public void draw(@NotNull TextLayoutHost context, @NotNull SpanCharSequence text, @NotNull SpanStyleBuilder builder) {
            w6.d_2.Y(context, "context");
            w6.d_2.Y(text, "text");

        }

        public boolean equals(Object other) {
            return other instanceof BlinkSpan;
        }

        public int hashCode() {
            return 64274236;
        }

        public String toString() {
            return "Blink";
        }
}
