/*
 * Wraps one SpanText as a value object: equality compares the wrapped texts with
 * ComposeHelpers.areEqual, hashCode is the text's own hash, and toString prints the text inside
 * TextClip(...).
 */
package app.text;

import common.ComposeHelpers;

public final class TextClip {
    public final SpanText text;

    public TextClip( SpanText text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextClip)) {
            return false;
        }

        TextClip clip = (TextClip) obj;
        if (!ComposeHelpers.areEqual(text, clip.text)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return "TextClip(text=" + text + ')';
    }
}
