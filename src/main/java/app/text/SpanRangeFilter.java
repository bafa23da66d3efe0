/*
 * A one-argument predicate over a stored start..end range, with variant choosing the test.
 * Variants 0 and 1 take span handles and go to matchesSpan: variant 0 keeps spans except at a
 * collapsed range touching a flagged edge, and variant 1 tests overlap. Every other variant takes
 * a span event and goes to matchesSegment, which tests containment either way, or a point at a
 * segment's end.
 */
package app.text;

import common.ComposeHelpers;
import functions.Function1;
import runtime.ContinuationBase;
import strings.Strings;

public final class SpanRangeFilter extends ContinuationBase implements Function1 {
    // Selects which range test invoke() applies
    public final int variant;
    public final int start;
    public final int end;

    public SpanRangeFilter(int start, int end, int variant) {
        super(1);
        this.variant = variant;
        this.start = start;
        this.end = end;
    }

    public final Boolean matchesSegment(SpanEvent segment) {
        switch (variant) {
            case 2:
                ComposeHelpers.checkNotNullParameter(segment, "it");
                // The segment must cover the range: range 3..5 passes for a segment 2..6 but fails
                // for 4..6.
                return segment.getStart() <= start && end <= segment.getEnd();
            case 3: {
                ComposeHelpers.checkNotNullParameter(segment, "it");
                int segmentStart = segment.getStart();
                // Both segment ends must lie in the closed range, so for range 3..5 a segment 3..5
                // passes and 2..4 fails.
                if (start <= segmentStart && segmentStart <= end) {
                    int segmentEnd = segment.getEnd();
                    return start <= segmentEnd && segmentEnd <= end;
                }
                return false;
            }
            case 4:
                ComposeHelpers.checkNotNullParameter(segment, "it");
                return segment.getStart() <= start && end <= segment.getEnd();
            case 5:
                ComposeHelpers.checkNotNullParameter(segment, "it");
                // Passes only for a collapsed range sitting exactly at the segment's end, and only
                // when flag bit 0x1000 is clear.
                return segment.getEnd() == start && (segment.getFlags() & 0x1000) == 0 && start == end;
            default:
                ComposeHelpers.checkNotNullParameter(segment, "it");
                // Variants 0 and 1 land here too: the segment must lie inside the range.
                return start <= segment.getStart() && segment.getEnd() <= end;
        }
    }

    public final Boolean matchesSpan(SpanHandle span) {
        switch (variant) {
            case 0: {
                ComposeHelpers.checkNotNullParameter(span, "it");
                // A non-empty range or a removed span is kept whatever its flags.
                if (start != end || span.isRemoved()) {
                    return true;
                }

                int flags = span.flags;
                // A point range drops the span when it equals the span start with bit 0x800 set,
                // or the span end with bit 0x1000 set; range 4..4 drops a span 4..9 carrying
                // 0x800.
                return !((flags & 0x800) != 0 && span.start == start
                        || (flags & 0x1000) != 0 && span.end == start);
            }
            default: {
                ComposeHelpers.checkNotNullParameter(span, "it");
                int a = span.start;
                int b = span.end;

                if (a > b) {
                    String message = Strings.format("the start ", a, " is greater than the end ", b);
                    throw new IllegalArgumentException(message.toString());
                }
                if (start > end) {
                    String message = Strings.format("The start2 ", start, " is greater than the end2 ", end);
                    throw new IllegalArgumentException(message.toString());
                }

                // Case 1: span starts within the range (start <= a < end)
                if (start <= a && a < end) {
                    return true;
                }

                // Case 2: range starts within the span (a <= start < b)
                if (a <= start && start < b) {
                    return true;
                }

                // Reached when neither start lies inside the other's half-open range; a shared
                // start or end still matches, so range 3..3 matches span 1..3 here, while range
                // 3..5 and span 1..3 give false.
                return a == start || b == end;
            }
        }
    }

    @Override
    public final Object invoke(Object o) {
        // The cast follows variant: 0 and 1 expect a SpanHandle and every other value a SpanEvent,
        // and a wrong type throws ClassCastException.
        switch (variant) {
            case 0:
                return matchesSpan((SpanHandle) o);
            case 1:
                return matchesSpan((SpanHandle) o);
            case 2:
                return matchesSegment((SpanEvent) o);
            case 3:
                return matchesSegment((SpanEvent) o);
            case 4:
                return matchesSegment((SpanEvent) o);
            case 5:
                return matchesSegment((SpanEvent) o);
            default:
                return matchesSegment((SpanEvent) o);
        }
    }
}
