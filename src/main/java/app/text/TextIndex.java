/*
 * Packs a non-negative text offset and an Affinity into one int, with the sign carrying the
 * affinity. The static helpers decode, rebuild, compare and print such packed values. An
 * instance's index field holds the packed form rather than the plain offset, and equals, hashCode
 * and toString all work on that packed form.
 */
package app.text;

import errors.NoBranchMatchedException;
import helpers.ComposeHelpers;

public final class TextIndex {

    public final int index;

    public TextIndex(int index) {
        this.index = index;
    }

    public static final Affinity getAffinity(int packed) {
        if (packed >= 0) return Affinity.UPSTREAM;
        else return Affinity.DOWNSTREAM;
    }

    /**
     * This is the offset half of decoding. For example, -5 decodes to 5, 5 stays 5, and
     * Integer.MIN_VALUE decodes to 0.
     */
    public static final int getIndex(int packed) {
        int i = packed;
        if (i < 0) {
            if (i != Integer.MIN_VALUE) i = -i;
            else i = 0;
        }
        return i;
    }

    // Downstream affinity is stored as the negated index; index 0 becomes Integer.MIN_VALUE.
    public static int encode(int index, Affinity affinity) {
        ComposeHelpers.checkNotNullParameter(affinity, "affinity");
        // Negative offsets are rejected because the sign is reserved for affinity. encode(5,
        // DOWNSTREAM) gives -5, while encode(0, UPSTREAM) gives 0.
        if (index >= 0) {
            switch (affinity) {
                case UPSTREAM:
                    return index;
                case DOWNSTREAM:
                    if (index == 0) return Integer.MIN_VALUE;
                    else return -index;
            }
            throw new NoBranchMatchedException();
        } else {
            throw new IllegalArgumentException(index + " is negative");
        }
    }

    /**
     * Bit 1 of mask takes the offset from packed, and bit 2 takes the affinity from packed. For
     * example, packed -7 with index 3, UPSTREAM and mask 2 keeps index 3 but uses DOWNSTREAM,
     * giving -3.
     */
    public static int encodeWithDefaults(int packed, int index, Affinity affinity, int mask) {
        int indexBit = mask & 1;
        if (indexBit != 0) index = getIndex(packed);
        int affinityBit = mask & 2;
        if (affinityBit != 0) affinity = getAffinity(packed);
        ComposeHelpers.checkNotNullParameter(affinity, "affinity");
        return encode(index, affinity);
    }

    public static final boolean isEqual(int packed, int other) {
        if (packed == other) return true;
        else return false;
    }

    public static boolean equalsImpl(int packed, Object other) {
        if (other instanceof TextIndex) {
            return packed == ((TextIndex) other).index;
        } else return false;
    }

    public static String describe(int packed) {
        return "TextIndex(index=" + getIndex(packed) + ", affinity=" + getAffinity(packed) + ")";
    }

    public static String asString(int packed) {
        return describe(packed);
    }

    public static boolean equalsIndex(int packed, Object other) {
        return equalsImpl(packed, other);
    }

    public static boolean equalsIndex(int packed, int other) {
        return isEqual(packed, other);
    }

    public static int copyIndex(int packed, int index, Affinity affinity, int mask) {
        return encodeWithDefaults(packed, index, affinity, mask);
    }

    @Override
    public final boolean equals(Object other) {
        return equalsImpl(index, other);
    }

    @Override
    public final int hashCode() {
        return index;
    }

    @Override
    public final String toString() {
        return describe(index);
    }
}
