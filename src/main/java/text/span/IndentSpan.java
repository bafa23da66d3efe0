/*
 * Describes a paragraph indent made of three Indent values: left, first line and hanging. When it
 * is applied to a paragraph, it adds each start and end coordinate to the matching side of a
 * ParagraphStyleBuilder. Equality compares all three indents, and the hash is taken from the text
 * form, which lists the same three.
 */
package text.span;

import androidx.lifecycle.u0_2;
import app.rendering.TextLayoutHost;
import app.text.SpanDispatcher;
import checks.ComposeHelpers;
import units.Axis;
import style.ParagraphStyleBuilder;

public final class IndentSpan extends LineSpan2 implements ParagraphApplier {
    /**
     * Unit given to the coordinates of defaultIndent and to any Indent built with the default bits
     * set; the static block sets it before defaultIndent.
     */
    public static final Axis defaultUnit;
    public static final Indent defaultIndent;
    public final Indent firstLineIndent;
    public final Indent hangingIndent;
    /**
     * Not null-checked in the constructor, unlike the other two, yet applyParagraph reads its
     * coordinates.
     */
    public final Indent leftIndent;

    public IndentSpan(final Indent leftIndent, final Indent firstLineIndent, final Indent hangingIndent) {
        super();
        ComposeHelpers.checkNotNullParameter(firstLineIndent, "firstLineIndent");
        ComposeHelpers.checkNotNullParameter(hangingIndent, "hangingIndent");
        this.leftIndent = leftIndent;
        this.firstLineIndent = firstLineIndent;
        this.hangingIndent = hangingIndent;
    }

    @Override
    public final void applyParagraph(final TextLayoutHost host, final SpanDispatcher text, final ParagraphStyleBuilder builder) {
        ComposeHelpers.checkNotNullParameter(host, "context");
        ComposeHelpers.checkNotNullParameter(text, "text");
        final float startLeft = builder.startLeft;
        final Indent leftIndent = this.leftIndent;
        builder.startLeft = u0_2.g0(leftIndent.start, host) + startLeft;
        final float startRight = builder.startRight;
        builder.startRight = u0_2.g0(leftIndent.end, host) + startRight;
        final float firstLineLeft = builder.firstLineLeft;
        final Indent firstLineIndent = this.firstLineIndent;
        builder.firstLineLeft = u0_2.g0(firstLineIndent.start, host) + firstLineLeft;
        final float firstLineRight = builder.firstLineRight;
        builder.firstLineRight = u0_2.g0(firstLineIndent.end, host) + firstLineRight;
        final float hangingLeft = builder.hangingLeft;
        final Indent hangingIndent = this.hangingIndent;
        builder.hangingLeft = u0_2.g0(hangingIndent.start, host) + hangingLeft;
        final float hangingRight = builder.hangingRight;
        builder.hangingRight = u0_2.g0(hangingIndent.end, host) + hangingRight;
    }

    @Override
    public final boolean equals(final Object other) {
        boolean b = true;
        // An object that is not an IndentSpan becomes null here and compares unequal.
        final IndentSpan indentSpan = other instanceof IndentSpan ? (IndentSpan) other : null;
        if (indentSpan == null) {
            return false;
        }
        if (!ComposeHelpers.areEqual(this.leftIndent, indentSpan.leftIndent) || !ComposeHelpers.areEqual(this.firstLineIndent, indentSpan.firstLineIndent) || !ComposeHelpers.areEqual(this.hangingIndent, indentSpan.hangingIndent)) {
            b = false;
        }
        return b;
    }

    @Override
    public final int hashCode() {
        // The hash is taken from the text built by toString, which lists the same three indents
        // that equals compares.
        return this.toString().hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Indent(");
        sb.append(this.leftIndent);
        sb.append(", firstLine: ");
        sb.append(this.firstLineIndent);
        sb.append(" hanging: ");
        sb.append(this.hangingIndent);
        sb.append(")");
        return sb.toString();
    }

    static {
        defaultUnit = Axis.IN;
        // defaults 10 sets bits 2 and 8, so the shared default indent is 0 at the start and 0 at
        // the end, both in inches.
        defaultIndent = new Indent(0.0f, 10);
    }
}
