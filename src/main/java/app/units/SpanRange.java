package app.units;

/**
 * A range start..end of a text.
 */
public final class SpanRange {
    public final int start;
    public final int end;

    public SpanRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
