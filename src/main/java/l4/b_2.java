package l4;

import app.text.SpanEvent;

/**
 * App predicates that R8 merged into one class, chosen by id: 1 keeps the span records that end at
 * the given offset.
 */
public final class b_2 extends g9.h_2 implements f9.c_2 {
    public final int value;
    public final int id;

    public b_2(int value, int id) {
        super(1);
        this.value = value;
        this.id = id;
    }

    @Override
    public Object n(Object record) {
        return ((SpanEvent) record).getEnd() == value;
    }
}
