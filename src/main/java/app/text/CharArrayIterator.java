/*
 * A CharacterIterator over a slice of a char array, from begin inclusive to end exclusive, with
 * one mutable index that the navigation methods move and current reads. Reading outside the slice
 * gives the CharacterIterator DONE character, and the index is pinned at begin or end rather than
 * leaving the slice.
 */
package app.text;

import java.text.CharacterIterator;

import common.ComposeHelpers;

public final class CharArrayIterator implements CharacterIterator {
    public final char[] text;
    public final int begin;
    public final int end;
    public int index;

    public CharArrayIterator(
            char[] text,
            int begin,
            int end
    ) {
        ComposeHelpers.checkNotNullParameter(text, "text");
        this.text = text;
        this.begin = begin;
        this.end = end;
        ChangeIds.checkRange(begin, end, text.length);
        // Starting at begin means current first returns the slice's first character, or DONE for
        // an empty slice.
        index = begin;
    }

    @Override
    public char current() {
        int i = index;
        if (begin <= i && i < end) {
            return text[i];
        }
        return '\uFFFF';
    }

    @Override
    public Object clone() {
        // The copy continues from the current index.
        CharArrayIterator copy = new CharArrayIterator(text, begin, end);
        // The copy shares the same char array, so later writes to the array show through both
        // iterators.
        copy.index = index;
        return copy;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is identity only, so two iterators over the same array and range are unequal;
        // the constant hashCode stays consistent with that.
        return this == obj;
    }

    @Override
    public char first() {
        index = begin;
        return current();
    }

    @Override
    public int getBeginIndex() {
        return begin;
    }

    @Override
    public int getEndIndex() {
        return end;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public int hashCode() {
        return CharArrayIterator.class.getSimpleName().hashCode();
    }

    @Override
    public char last() {

        // For an empty slice the index stays at end and DONE is returned; for begin 2 and end 5
        // the index becomes 4.
        index = begin < end ? end - 1 : end;
        return current();
    }

    @Override
    public char next() {
        int next = index + 1;
        index = next;
        // Stepping past the last character pins the index at end: from 4 with end 5, next sets 5
        // and returns DONE, and repeated calls stay at 5.
        if (next >= end) {
            index = end;
            return '\uFFFF';
        }
        return current();
    }

    @Override
    public char previous() {
        int i = index;
        if (i > begin) {
            i--;
            index = i;
            return current();
        }
        index = begin;
        return '\uFFFF';
    }

    @Override
    public char setIndex(int i) {
        // end itself is accepted, as the CharacterIterator contract allows, and setIndex(end)
        // returns DONE.
        if (i > end || begin > i) {
            throw new
        IllegalArgumentException(i + " not in the range " + begin + ".." + end);
        }
        index = i;
        return current();
    }

    @Override
    public String toString() {
        return CharArrayIterator.class.getSimpleName();
    }
}
