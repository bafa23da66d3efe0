package app.text;

import text.span.BaseSpan;

/**
 * A span record: the span, its range and flags, and the text that owns it.
 */
public abstract class SpanEvent {

    public abstract int getStart();

    public abstract int getEnd();

    public abstract int getFlags();

    /** True once the span has been removed from its text. */
    public abstract boolean isRemoved();

    public abstract BaseSpan getSpan();

    public abstract SpanText getOwner();

    public final int start() {
        return getStart();
    }

    public final int end() {
        return getEnd();
    }

    public final int flags() {
        return getFlags();
    }

    public final BaseSpan span() {
        return getSpan();
    }
}
