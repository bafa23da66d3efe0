package androidx.lifecycle;

import app.text.SpanCharSequence;
import app.text.SpanEvent;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.functions.Function4;
import kotlin.sequences.SequencesKt;
import text.span.BaseSpan;

/**
 * App helpers that R8 merged into one class; each part adds its own section.
 */
public final class u0_2 {

    private u0_2() {
    }

    // app/text helpers

    /** Same characters, and the same spans with the same ranges and flags, in the same order. */
    public static boolean O(SpanCharSequence a, SpanCharSequence b) {
        if (!a.toString().equals(b.toString())) return false;
        Iterator first = a.spansOfAll().iterator();
        Iterator second = b.spansOfAll().iterator();
        while (first.hasNext() && second.hasNext()) {
            SpanEvent x = (SpanEvent) first.next();
            SpanEvent y = (SpanEvent) second.next();
            if (!x.getSpan().equals(y.getSpan()) || x.getStart() != y.getStart() || x.getEnd() != y.getEnd()
                    || x.getFlags() != y.getFlags()) {
                return false;
            }
        }
        return !first.hasNext() && !second.hasNext();
    }

    /**
     * Hands each span of type in src[start, end] to fn with its range clipped to that window and
     * moved to destOffset in dest, and its flags: fn(span, start, end, flags).
     */
    public static void r(SpanCharSequence src, int start, int end, Class type, Object dest, int destOffset,
            Function4<? super BaseSpan, ? super Integer, ? super Integer, ? super Integer, ?> fn) {
        ArrayList<SpanEvent> records = new ArrayList<>();
        for (Object record : SequencesKt.asIterable(src.iterateSpans(start, end, type))) {
            records.add((SpanEvent) record);
        }
        for (SpanEvent record : records) {
            int from = Math.max(record.getStart(), start) - start + destOffset;
            int to = Math.min(record.getEnd(), end) - start + destOffset;
            fn.invoke(record.getSpan(), from, to, record.getFlags());
        }
    }

    /** The spans of type in text[start, end]. */
    public static Iterable C(SpanCharSequence text, int start, int end, Class type) {
        return SequencesKt.asIterable(text.getSpans(start, end, type));
    }

    public static String f0(int start, int end, CharSequence text) {
        return new StringBuilder(end - start).append(text, start, end).toString();
    }

    /** Whether a change of this span with these flags changes the document: it isn't silent. */
    public static boolean K(BaseSpan span, int flags) {
        return (flags & 0x40) == 0;
    }

    /** Whether a span with these flags grows over text inserted at its start. */
    public static boolean P(int flags) {
        switch (flags & 0xf) {
            case 1: case 2: case 5: case 6: case 7: case 8:
                return true;
            default:
                return false;
        }
    }

    /**
     * Whether a span with this range and flags grows over text inserted at its end; paragraph,
     * section and document spans do only at the end of the text.
     */
    public static boolean M(int start, int end, int flags, CharSequence text) {
        switch (flags & 0xf) {
            case 2: case 4: case 9:
                return true;
            case 5: case 6: case 7:
                return end == text.length();
            default:
                return false;
        }
    }

    public static boolean Q(SpanEvent event) {
        return P(event.getFlags());
    }

    public static boolean N(SpanEvent event) {
        return M(event.getStart(), event.getEnd(), event.getFlags(), event.getOwner());
    }

    /**
     * Whether a span may have this range: type 3 and 0x200 (non-empty) spans can't be empty, and
     * 0x100 (empty) ones must be.
     */
    public static boolean R(int start, int end, int flags) {
        if (start == end && ((flags & 0xf) == 3 || (flags & 0x200) != 0)) {
            return false;
        }
        return start == end || (flags & 0x100) == 0;
    }

    /** Appends name and ", " when flag is set in ref, and clears it there. */
    public static void D(StringBuilder builder, g9.r_2 ref, int flag, String name) {
        if ((ref.l & flag) != 0) {
            builder.append(name).append(", ");
            ref.l &= ~flag;
        }
    }
}
