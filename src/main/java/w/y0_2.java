package w;

import style.Alignment;
import text.span.AlignmentSpan;
import text.span.SpanFormatter;

/**
 * App lambdas that R8 merged into one class, chosen by id: 21 is the click of a paragraph
 * alignment button, which gives the selected paragraphs that alignment.
 */
public final class y0_2 extends g9.h_2 implements f9.a_2 {
    public final Object first;
    public final int id;
    public final Object second;

    public y0_2(Object first, int id, Object second) {
        super(0);
        this.first = first;
        this.id = id;
        this.second = second;
    }

    @Override
    public Object c() {
        ((SpanFormatter) first).addSpan(new AlignmentSpan((Alignment) second), true);
        return v8.m_2.a;
    }
}
