/*
 * SpanChange is an immutable record of one span's range and flags on two sides of a change. As
 * UndoManager fills it, the old fields hold the range after the change and the new fields the
 * range before it. The values -1, -1, 0 mark the missing side: an inserted span has no before, and
 * a removed span has no after. Equality compares all seven fields, with the span checked through
 * ComposeHelpers.isEqual.
 */
package text.span;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.runtime.RuntimeHelpers;
import app.util.ComposeHelpers;

public final class SpanChange {

    public final BaseSpan span;
    public final int oldStart;
    public final int oldEnd;
    public final int oldFlags;
    public final int newStart;
    public final int newEnd;
    public final int newFlags;

    public SpanChange(@NonNull BaseSpan span, int oldStart, int oldEnd, int oldFlags, int newStart, int newEnd, int newFlags) {
        ComposeHelpers.checkNotNull(span, "span");
        this.span = span;
        this.oldStart = oldStart;
        this.oldEnd = oldEnd;
        this.oldFlags = oldFlags;
        this.newStart = newStart;
        this.newEnd = newEnd;
        this.newFlags = newFlags;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // Any non-SpanChange argument, including null, is unequal.
        SpanChange spanChange = other instanceof SpanChange ? (SpanChange) other : null;
        if (spanChange == null) {
            return false;
        }
        BaseSpan span = spanChange.span;
        if (!ComposeHelpers.isEqual(this.span, span)) {
            return false;
        }
        if (this.oldStart != spanChange.oldStart) {
            return false;
        }
        if (this.oldEnd != spanChange.oldEnd) {
            return false;
        }
        if (this.oldFlags != spanChange.oldFlags) {
            return false;
        }
        if (this.newStart != spanChange.newStart) {
            return false;
        }
        if (this.newEnd != spanChange.newEnd) {
            return false;
        }
        return this.newFlags == spanChange.newFlags;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31 in declaration order; overflow simply wraps
        // around.
        return (((((this.span.hashCode() * 31 + this.oldStart) * 31 + this.oldEnd) * 31 + this.oldFlags) * 31 + this.newStart) * 31 + this.newEnd) * 31 + this.newFlags;
    }

    @NonNull
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SpanChange(span=");
        sb.append(span);
        sb.append(", oldStart=");
        sb.append(oldStart);
        sb.append(", oldEnd=");
        sb.append(oldEnd);
        sb.append(", oldFlags=");
        sb.append(oldFlags);
        sb.append(", newStart=");
        sb.append(newStart);
        sb.append(", newEnd=");
        sb.append(newEnd);
        sb.append(", newFlags=");
        return RuntimeHelpers.appendTail(sb, this.newFlags, ')');
    }
}
