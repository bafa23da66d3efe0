/*
 * Line span that carries a text direction; two such spans are equal exactly when their directions
 * are the same.
 */
package text.span;

import app.text.TextDirection;
import org.jetbrains.annotations.NotNull;

public final class TextDirectionSpan extends LineSpan2 implements ListMarkupSpan {
    @NotNull
    public final TextDirection direction;

    public TextDirectionSpan(@NotNull TextDirection textDirection) {
        this.direction = textDirection;
    }

    public boolean equals(Object other) {
        // Any other type, null included, compares unequal.
        TextDirectionSpan spanRepr = other instanceof TextDirectionSpan ? (TextDirectionSpan) other : null;
        if (spanRepr == null) return false;
        return this.direction == spanRepr.direction;
    }

    public int hashCode() {
        // The string depends only on the direction, so hashing it stays consistent with equals.
        return this.toString().hashCode();
    }

    public String toString() {
        return "Text direction(" + this.direction + ")";
    }
}
