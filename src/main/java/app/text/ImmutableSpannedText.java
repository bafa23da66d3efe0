package app.text;

import compose.ComposableFunctions;
import helpers.ComposeHelpers;
import kotlin.sequences.Sequence;

/**
 * Wraps a SpannedText built from the given text and implements only the read methods of
 * SpanCharSequence.
 */
public final class ImmutableSpannedText implements SpanText {

    public final SpannedText spanned;

    public ImmutableSpannedText(CharSequence text) {
        ComposeHelpers.checkNotNullParameter(text, "text");
        // As in SpannedText, spans are copied only when the input is a SpanCharSequence.
        this.spanned = new SpannedText(text);
    }

    @Override
    public Sequence spansOfAll() {
        return asSpanList(Object.class);
    }

    @Override
    public Sequence iterateSpans(int start, int end, Class type) {
        ComposeHelpers.checkNotNullParameter(type, "type");
        return spanned.iterateSpans(start, end, type);
    }

    @Override
    public char charAt(int index) {
        return spanned.buffer.charAtIndex(index);
    }

    @Override
    public boolean containsSpan(Object span) {
        ComposeHelpers.checkNotNullParameter(span, "span");
        return spanned.containsSpan(span);
    }

    @Override
    public Object getLastSpan(Class type) {
        return getLastSpanBefore(length(), type);
    }

    @Override
    public int getSpanEnd(Object span) {
        return spanned.getSpanEnd(span);
    }

    @Override
    public int getSpanStart(Object span) {
        return spanned.getSpanStart(span);
    }

    @Override
    public Sequence getSpans(int start, int end, Class type) {
        return spanned.getSpans(start, end, type);
    }

    @Override
    public Sequence getSpansOfType(Class type) {
        return getSpans(0, length(), type);
    }

    @Override
    public int nextSpanTransition(int start, int limit) {
        return spanned.buffer.findNextTransition(start, limit);
    }

    @Override
    public SpanRecordView getSpanFlags(Object span) {
        ComposeHelpers.checkNotNullParameter(span, "span");
        return spanned.getSpanFlags(span);
    }

    @Override
    public int previousSpanTransition(int start, int limit) {
        return spanned.buffer.findPreviousTransition(start, limit);
    }

    @Override
    public int length() {
        return spanned.buffer.textLength();
    }

    @Override
    public Sequence asSpanList(Class type) {
        return ComposableFunctions.spansOfType(this, type);
    }

    @Override
    public String substring(int start, int end) {
        return spanned.buffer.textSubstring(start, end);
    }

    public Object getLastSpanBefore(int offset, Class type) {
        return spanned.getLastSpanBefore(offset, type);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        // The sub-sequence is wrapped again, so the result is also an ImmutableSpannedText.
        return new ImmutableSpannedText(spanned.subSequence(start, end));
    }

    @Override
    public String toString() {
        return spanned.buffer.textAsString();
    }

    @Override
    public boolean equals(Object other) {
        ImmutableSpannedText this_ = this;
        SpanCharSequence otherText = other instanceof SpanCharSequence ? (SpanCharSequence) other : null;
        // Any SpanCharSequence can compare equal, not only this class.
        if ((otherText == null) || (!androidx.lifecycle.u0_2.O(this_, otherText))) return false;
        else return true;
    }

    @Override
    public int hashCode() {
        return spanned.buffer.hashCode();
    }
}
