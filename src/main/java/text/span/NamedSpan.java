/*
 * Paragraph span identified only by its text, reporting the constant type 7 as its span flags.
 * Equality, hashing and the text form all go by that text.
 */
package text.span;

import checks.ComposeHelpers;

public final class NamedSpan extends BaseSpan implements ParagraphSpan {
    public final String text;
    public final int type = 7;

    public NamedSpan(String str) {
        this.text = str;
    }

    @Override
    public final int getSpanFlags() {
        return this.type;
    }

    @Override
    public final boolean equals(final Object other) {
        String s = null;
        // Any object that is not a NamedSpan is compared as a null text.
        NamedSpan ns = other instanceof NamedSpan ? (NamedSpan) other : null;
        if (ns != null) {
            s = ns.text;
        }
        return ComposeHelpers.areEqual(this.text, s);
    }

    @Override
    public final int hashCode() {
        // The hash is taken from the same text that equals compares.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
