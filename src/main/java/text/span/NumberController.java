/*
 * Watches span events on a text and schedules numbering work over the affected ranges. A changed
 * number span gets a NumberSpanAction over its new range. A format span that is inserted, removed
 * or changed refreshes its range, and a change refreshes both the old and the new range. Events
 * flagged as overwrite are ignored in all three callbacks. A static instance is provided, and
 * equality is by identity.
 */
package text.span;

import androidx.lifecycle.u0_2;
import app.text.SpanCharSequence;
import app.text.SpanDispatcher;
import app.ui.NumberRefreshAction;
import numbering.NumberSpanAction;
import org.jetbrains.annotations.NotNull;

public final class NumberController extends BaseSpan implements SpanWatcher, SpanMarker2 {
    public static final NumberController instance = new NumberController();
    /**
     * Set to 71 in the static initialiser and returned as the span flags.
     */
    public static final int controllerId;


    public static void invalidateRange(SpanDispatcher text, int start, int end) {
        // Runs a NumberRefreshAction over start..end through the same range helper used for number
        // spans.
        u0_2.Z(text, start, end, new NumberRefreshAction(15, text));
    }

    public int getSpanFlags() {
        return controllerId;
    }

    public void onSpanChanged(@NotNull SpanDispatcher text, @NotNull BaseSpan span, int previousStart, int previousEnd, int previousFlags, int start, int end, int flags, boolean overwrite) {
        w6.d_2.Y(text, "text");
        w6.d_2.Y(span, "span");
        if (overwrite) return;
        if (span instanceof NumberSpan numberSpan) {
            // Only the new range is used for a number span; the previous bounds are ignored.
            u0_2.Z(text, start, end, new NumberSpanAction(text, 15, numberSpan));
        } else if (span instanceof FormatSpan) {
            // Both ranges are refreshed so numbering updates where the span was and where it now
            // is. For example, a move from 10..20 to 30..40 refreshes both.
            invalidateRange(text, previousStart, previousEnd);
            invalidateRange(text, start, end);
        }
    }

    public void onSpanInserted(@NotNull SpanDispatcher text, @NotNull BaseSpan span, int start, int end, int flags, boolean overwrite) {
        w6.d_2.Y(text, "text");
        w6.d_2.Y(span, "span");
        if (overwrite) {
            return;
        }

        if (span instanceof FormatSpan) {
            invalidateRange(text, start, end);
        }
    }

    public void onSpanRemoved(@NotNull SpanDispatcher text, @NotNull BaseSpan span, int start, int end, int flags, boolean overwrite) {
        w6.d_2.Y(text, "text");
        w6.d_2.Y(span, "span");
        if (!overwrite) {
            if (span instanceof FormatSpan) {
                invalidateRange(text, start, end);
            }
        }
    }

    public void onEditStart(@NotNull SpanDispatcher text, boolean overwrite) {
        w6.d_2.Y(text, "text");
    }

    public void onEditEnd(@NotNull SpanDispatcher text, boolean overwrite) {
        w6.d_2.Y(text, "text");
    }

    public boolean equals(Object other) {
        return this == other;
    }

    @Override
    public int hashCode() {
        long id = this.getId();
        return (int) (id ^ (id >>> 32));
    }

    public String toString() {
        return "NumberController";
    }

    static {
        controllerId = 71;
    }
}
