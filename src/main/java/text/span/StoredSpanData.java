/*
 * Immutable snapshot of a span with its start, end and flags, compared field by field.
 * TextAction.reverse collects these before replacing text, then uses them to reattach the spans at
 * the recorded positions.
 */
package text.span;

import helpers.ComposeHelpers;
import strings.StringBuilders;

public final class StoredSpanData {
    public final int end;
    public final int flags;
    public final BaseSpan span;
    public final int start;

    /**
     * Only the span is null-checked; start, end and flags are stored as given without range
     * checks.
     */
    public StoredSpanData(BaseSpan baseSpan, int i, int i2, int i3) {
        ComposeHelpers.checkNotNullParameter(baseSpan, "span");
        this.span = baseSpan;
        this.start = i;
        this.end = i2;
        this.flags = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoredSpanData)) {
            return false;
        }
        StoredSpanData storedSpanData = (StoredSpanData) obj;
        return ComposeHelpers.areEqual(this.span, storedSpanData.span) && this.start == storedSpanData.start && this.end == storedSpanData.end && this.flags == storedSpanData.flags;
    }

    @Override
    public final int hashCode() {
        // 31-multiplier fold of span, start, end and flags in that order, so the same span at the
        // same range with flags 1 versus flags 2 hashes exactly one apart.
        return (((((this.span.hashCode() * 31) + this.start) * 31) + this.end) * 31) + this.flags;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StoredSpanData(span=");
        sb.append(this.span);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", flags=");
        return StringBuilders.finishWithInt(sb, this.flags, ')');
    }
}
