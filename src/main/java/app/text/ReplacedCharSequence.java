/*
 * Presents the characters of a StringBuilder with one range swapped for a slice of another
 * sequence, without copying up front. charAt maps each index into the source prefix, the
 * replacement slice or the shifted source suffix. subSequence copies characters one at a time
 * through charAt into a String, while toString joins the three pieces directly.
 */
package app.text;

import helpers.ComposeHelpers;

public final class ReplacedCharSequence implements CharSequence {

    public final CharSequence source;
    public final int sourceEnd;
    public final int replaceStart;
    public final int replacementEnd;
    public final int replacementStart;
    public final int replaceEnd;
    public final CharSequence replacement;
    /**
     * Fixed at construction from the builder's length at that moment. For example, source "abcdef"
     * with replaceStart 2, sourceEnd 4 and replacement "XYZ" over 0..3 gives 6 - 2 + 3 = 7, for
     * "abXYZef".
     */
    public final int totalLength;

    public ReplacedCharSequence(StringBuilder source, int sourceEnd, int replaceStart, int replacementEnd, int replacementStart, int replaceEnd, CharSequence replacement) {
        this.source = source;
        this.sourceEnd = sourceEnd;
        this.replaceStart = replaceStart;
        this.replacementEnd = replacementEnd;
        this.replacementStart = replacementStart;
        this.replaceEnd = replaceEnd;
        this.replacement = replacement;
        this.totalLength = (this.source.length() - (this.sourceEnd - this.replaceStart)) + (this.replacementEnd - this.replacementStart);
    }

    @Override
    public char charAt(int index) {
        CharSequence source;
        int index_ = index;
        // With replaceEnd 5 in that example, charAt(3) reads replacement index 3 - 2 + 0 = 1
        // ('Y'), and charAt(6) reads source index 6 - 3 + 4 - 2 = 5 ('f'). replaceEnd is counted
        // in this sequence's own indices, not the source's.
        if (index_ < this.replaceStart) {
            source = this.source;
        } else if ((this.replaceStart <= index_) && (index_ < this.replaceEnd)) {
            source = this.replacement;
            index_ = (index_ - this.replaceStart) + this.replacementStart;
        } else {
            source = this.source;
            index_ = ((index_ - (this.replaceEnd - this.replaceStart)) + this.sourceEnd) - this.replaceStart;
        }
        return source.charAt(index_);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        StringBuilder builder = new StringBuilder();
        for (int i = start; i < end; i++) {
            builder.append(charAt(i));
        }
        String text = builder.toString();
        ComposeHelpers.checkNotNullExpressionValue(text, "toString(...)");
        return text;
    }

    @Override
    public int length() {
        return this.totalLength;
    }

    @Override
    public String toString() {
        CharSequence text = this.source.subSequence(0, this.replaceStart);
        CharSequence replacement = this.replacement.subSequence(this.replacementStart, this.replacementEnd);
        CharSequence suffix = this.source.subSequence(this.sourceEnd, this.source.length());
        String result = new StringBuilder()
                .append(text)
                .append(replacement)
                .append(suffix)
                .toString();
        ComposeHelpers.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
