// R8-merged static holder: Kotlin Intrinsics delegators here; other parts add their own sections.
package app.support;

import kotlin.jvm.internal.Intrinsics;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    // Kotlin Intrinsics
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    // rendering helpers

    /** A size spec: size in the low 31 bits, the mode above them. */
    public static long packSpec(int size, app.text.SizeMode mode) {
        return ((long) mode.ordinal() << 31) | (size & 0x7FFFFFFFL);
    }

    /**
     * The offset in chars[start, end) whose caret lies nearest to x, for a run drawn from left to
     * right (its logical start on the right when rtl).
     */
    public static int measureOffsetForX(android.text.TextPaint paint, char[] chars, int start, int end,
            int contextStart, int contextEnd, boolean rtl, float left, float right, float x) {
        float target = rtl ? right - x : x - left;
        int best = start;
        float bestDistance = Float.MAX_VALUE;
        for (int offset = start; offset <= end; offset++) {
            if (offset > start && offset < end && Character.isLowSurrogate(chars[offset])
                    && Character.isHighSurrogate(chars[offset - 1])) {
                continue;
            }
            float advance = paint.getRunAdvance(chars, start, end, contextStart, contextEnd, rtl, offset);
            float distance = Math.abs(advance - target);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = offset;
            }
        }
        return best;
    }
}
