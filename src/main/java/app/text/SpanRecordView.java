package app.text;

import text.span.BaseSpan;

/**
 * Each getter reads the handle's field at call time, so values track later changes to the span.
 * isRemoved reports whether the span has been removed from its text.
 */
public final class SpanRecordView extends SpanEvent {

    public final SpanHandle span;

    public SpanRecordView( SpanHandle span) {
        this.span = span;
    }

    @Override
    public int getStart() {
        return span.start;
    }

    @Override
    public int getEnd() {
        return span.end;
    }

    @Override
    public int getFlags() {
        return span.flags;
    }

    @Override
    public boolean isRemoved() {
        return span.invalid;
    }

    @Override
    public BaseSpan getSpan() {
        return span.span;
    }

    @Override
    public SpanText getOwner() {
        return span.owner;
    }

    @Override
    public String toString() {
        return span.toString();
    }
}
