package filters;

import app.text.SpanEvent;

/**
 * Keeps the span records that start at position (kind 4).
 */
public final class SpanStartFilter extends g9.h_2 implements f9.c_2 {
    public final int position;
    public final int kind;

    public SpanStartFilter(int position, int kind) {
        super(1);
        this.position = position;
        this.kind = kind;
    }

    @Override
    public Object n(Object record) {
        return ((SpanEvent) record).getStart() == position;
    }
}
