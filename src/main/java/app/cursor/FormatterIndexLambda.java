package app.cursor;

import text.span.BoldSpan;
import text.span.ItalicSpan;
import text.span.SpanFormatter;
import text.span.StrikethroughSpan;
import text.span.UnderlineSpan;

/**
 * A toolbar button's action: toggles bold (index 0), italic (1), strikethrough (2) or underline
 * (any other index) on the formatter, as Ctrl+B, I, S and U do.
 */
public final class FormatterIndexLambda extends g9.h_2 implements f9.a_2 {
    public final SpanFormatter formatter;
    public final int index;

    public FormatterIndexLambda(SpanFormatter formatter, int index) {
        super(0);
        this.formatter = formatter;
        this.index = index;
    }

    @Override
    public final Object c() {
        switch (this.index) {
            case 0:
                this.formatter.toggleSpan(new BoldSpan());
                break;
            case 1:
                this.formatter.toggleSpan(new ItalicSpan());
                break;
            case 2:
                this.formatter.toggleSpan(new StrikethroughSpan());
                break;
            default:
                this.formatter.toggleSpan(new UnderlineSpan());
                break;
        }
        return v8.m_2.a;
    }
}
