/*
 * An AttributedCharacterIterator over a CharSequence that exposes a single attribute,
 * TextAttribute.RUN_DIRECTION. An end of -1 makes the range follow the text's current length, read
 * again through effectiveEnd on each call, so the iterator tracks text that grows or shrinks.
 * Navigation works as in CharArrayIterator, pinning the index at begin or the effective end and
 * returning DONE there. The direction is the one given to the constructor, or else getAttribute
 * looks for TextDirectionSpan spans over the current character of a SpanText. Run start and limit
 * cover the whole range, so the text is reported as one run.
 */
package app.text;

import java.awt.font.TextAttribute;
import java.text.AttributedCharacterIterator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import androidx.lifecycle.u0_2;
import collections.IteratorsKt;
import common.ComposeHelpers;
import core.NoWhenBranchMatchedException;
import kotlin.Pair;
import text.span.TextDirectionSpan;

public final class SpannedTextIterator implements AttributedCharacterIterator {
    public final CharSequence text;
    public final TextDirection runDirection;
    public final int begin;
    public final int end;
    public int index;
    /**
     * Holds only RUN_DIRECTION, and both getAllAttributeKeys and getAttributes read from this set.
     */
    public final HashSet attributeKeys;

    public SpannedTextIterator(
            CharSequence text,
            int begin,
            int end,
            TextDirection runDirection
    ) {
        ComposeHelpers.checkNotNullParameter(text, "text");
        this.text = text;
        this.runDirection = runDirection;

        // -1 means the iterator runs to the end of the text
        ChangeIds.checkRangeText(begin, end != -1 ? end : text.length(), text);
        // end is stored as given, -1 included; only the range check above uses the resolved
        // length.
        this.begin = begin;
        this.end = end;
        index = begin;
        HashSet keys = new HashSet<>();
        keys.add(TextAttribute.RUN_DIRECTION);
        attributeKeys = keys;
    }

    public final int effectiveEnd() {
        // With end -1 and a 12-character text this returns 12, and after the text grows to 15 it
        // returns 15.
        return end == -1 ? text.length() : end;
    }

    @Override
    public char current() {
        int end2 = effectiveEnd();
        int i = index;
        if (begin <= i && i < end2) {
            return text.charAt(i);
        }
        return '\uFFFF';
    }

    @Override
    public Object clone() {
        // The copy pins end at the current length, keeps the same direction and continues
        // from the current index.
        int end2 = effectiveEnd();
        // Because the copy gets a concrete end, it no longer follows later length changes as an
        // end of -1 would.
        SpannedTextIterator spannedTextIterator = new SpannedTextIterator(
                text,
                begin,
                end2,
                runDirection
        );
        spannedTextIterator.index = index;
        return spannedTextIterator;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj;
    }

    @Override
    public char first() {
        index = begin;
        return current();
    }

    @Override
    public Set getAllAttributeKeys() {
        return attributeKeys;
    }

    @Override
    public Object getAttribute(
            AttributedCharacterIterator.Attribute attribute
    ) {
        ComposeHelpers.checkNotNullParameter(attribute, "attribute");

        if (ComposeHelpers.areEqual(attribute, TextAttribute.RUN_DIRECTION)) {
            TextDirection direction = runDirection;
            if (direction == null) {
                int index = this.index;
                // The query covers only the current character, index to index + 1, clamped so that
                // at the effective end it becomes an empty range.
                int next = index + 1;
                int end = effectiveEnd();

                if (next > end) {
                    next = end;
                }

                CharSequence text = this.text;
                // A plain CharSequence carries no spans, so without a fixed direction it reports
                // no direction.
                SpanText spanText = text instanceof SpanText ? (SpanText) text : null;

                if (spanText == null) {
                    return null;
                }

                Iterator spans =
                        u0_2
                                .C(
                                        spanText,
                                        index,
                                        next,
                                        TextDirectionSpan.class
                                ).iterator();

                // The last direction span covering the character wins
                Object last;
                if (spans.hasNext()) {
                    do {
                        last = spans.next();
                    } while (spans.hasNext());
                } else {
                    last = null;
                }
                TextDirectionSpan span = (TextDirectionSpan) last;

                if (span == null) {
                    return null;
                }

                direction = span.direction;

                // A span holding no direction also gives null, with no fallback to earlier spans.
                if (direction == null) {
                    return null;
                }
            }

            // Ordinal 0 maps to LTR and 1 to RTL; any further TextDirection constant throws
            // NoWhenBranchMatchedException.
            int i = direction.ordinal();
            if (i == 0) {
                return TextAttribute.RUN_DIRECTION_LTR;
            }
            if (i == 1) {
                return TextAttribute.RUN_DIRECTION_RTL;
            }
            throw new NoWhenBranchMatchedException();
        }

        // Any attribute other than RUN_DIRECTION has no value here.
        return null;
    }

    @Override
    public Map getAttributes() {
        HashSet keys = attributeKeys;
        ArrayList pairs = new ArrayList<>();

        for (AttributedCharacterIterator.Attribute key : (HashSet<AttributedCharacterIterator.Attribute>) keys) {
            Object value = getAttribute(key);

            // Null values are left out, so with no known direction the map is empty rather than
            // mapping RUN_DIRECTION to null.
            Pair pair = value != null ? new Pair(key, value) : null;
            if (pair != null) {
                pairs.add(pair);
            }
        }

        HashMap map = new HashMap<>(
        );
        IteratorsKt.putAllPairs(pairs, map);
        return map;
    }

    @Override
    public int getBeginIndex() {
        return begin;
    }

    @Override
    public int getEndIndex() {
        return effectiveEnd();
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public int getRunLimit() {
        // Every run-limit overload returns the effective end and every run-start overload returns
        // begin, whatever attribute or set is asked about.
        return getEndIndex();
    }

    @Override
    public int getRunLimit(
            AttributedCharacterIterator.Attribute attribute
    ) {
        return getEndIndex();
    }

    @Override
    public int getRunLimit(Set attributes) {
        return getEndIndex();
    }

    @Override
    public int getRunStart() {
        return begin;
    }

    @Override
    public int getRunStart(
            AttributedCharacterIterator.Attribute attribute
    ) {
        return begin;
    }

    @Override
    public int getRunStart(Set attributes) {
        return begin;
    }

    @Override
    public int hashCode() {
        return SpannedTextIterator.class.getSimpleName().hashCode();
    }

    @Override
    public char last() {
        // effectiveEnd is read each time; for begin 0 and a 4-character text the index becomes 3,
        // and for an empty range it stays at the end.
        index = begin < effectiveEnd() ? effectiveEnd() - 1 : effectiveEnd();
        return current();
    }

    @Override
    public char next() {
        // The pre-increment moves the index first, and past the last character it is pinned at the
        // end and DONE is returned.
        if (++index >= effectiveEnd()) {
            index = effectiveEnd();
            return '\uFFFF';
        }
        return current();
    }

    @Override
    public char previous() {
        int index = this.index;
        if (index > begin) {
            this.index = index - 1;
            return current();
        }
        this.index = begin;
        return '\uFFFF';
    }

    @Override
    public char setIndex(int index) {
        // The effective end itself is a valid index and reads as DONE.
        if (index > effectiveEnd() || begin > index) {
            throw new
                IllegalArgumentException(
                index + " not in the range " + begin + ".." + effectiveEnd()
                );
        }
        this.index = index;
        return current();
    }

    @Override
    public String toString() {
        return SpannedTextIterator.class.getSimpleName();
    }
}
