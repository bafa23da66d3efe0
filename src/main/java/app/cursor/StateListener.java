/*
 * Handles apply calls from the formatter's span listener list by resetting a shared state holder
 * to null when the span matches the kind chosen by id. The StateLambda classes register it with
 * addSpanListener next to a StateCallback built with the same id and state, and that callback
 * stores spans into the same state. Spans of any other class leave the state alone.
 */
package app.cursor;

import java.text.NumberFormat;

import text.span.AlignmentSpan;
import text.span.BackgroundColorSpan;
import text.span.BoldSpan;
import text.span.ColorSpan;
import text.span.FormatSpan;
import text.span.ItalicSpan;
import text.span.ListItemSpan;
import text.span.SizeSpan;
import text.span.SpanApplier2;
import text.span.StrikethroughSpan;
import text.span.UnderlineSpan;
import app.text.SpanDispatcher;

public final class StateListener implements SpanApplier2 {
    /**
     * 0 alignment, 1 background color, 2 bold, 3 and 5 list item, 4 italic, 6 size, 7
     * strikethrough, 8 color; 9 and every other value select underline.
     */
    public final int id;
    /**
     * Cleared here and set by the paired StateCallback, so whichever matching call came last
     * decides whether it holds a span or null.
     */
    public final n0.e1_2 state;

    public StateListener(n0.e1_2 state, int id) {
        this.id = id;
        this.state = state;
    }

    /**
     * As in StateCallback, only the span's class is tested. text goes through w6.d_2.Y and is not
     * read otherwise, and the span's own fields play no part.
     */
    @Override
    public final void apply(final SpanDispatcher text, final FormatSpan span) {
        // Each matching case reads FormatToolbar.numberFormat, which initializes that class.
        switch (this.id) {
            case 0:
                w6.d_2.Y(text, "text");
                w6.d_2.Y(span, "span");
                if (span instanceof AlignmentSpan) {
                    final NumberFormat numberFormat = FormatToolbar.numberFormat;
                    final n0.e1_2 state = this.state;
                    // null is written rather than the span. With id 0, any AlignmentSpan clears
                    // whatever alignment the state held, even one different from this span.
                    state.setValue(null);
                    break;
                }
                // A span that does not match skips setValue, so a value stored earlier stays in
                // place.
                break;
            case 1:
                w6.d_2.Y(text, "text");
                w6.d_2.Y(span, "span");
                if (span instanceof BackgroundColorSpan) {
                    final NumberFormat numberFormat = FormatToolbar.numberFormat;
                    final n0.e1_2 state = this.state;
                    state.setValue(null);
                    break;
                }
                break;
            case 2:
                w6.d_2.Y(text, "text");
                w6.d_2.Y(span, "span");
                if (span instanceof BoldSpan) {
                    final NumberFormat numberFormat = FormatToolbar.numberFormat;
                    final n0.e1_2 state = this.state;
                    state.setValue(null);
                    break;
                }
                break;
            // Ids 3 and 5 both test ListItemSpan, so the two ids behave the same.
            case 3:
                w6.d_2.Y(text, "text");
                w6.d_2.Y(span, "span");
                if (span instanceof ListItemSpan) {
                    final NumberFormat numberFormat = FormatToolbar.numberFormat;
                    final n0.e1_2 state = this.state;
                    state.setValue(null);
                    break;
                }
                break;
            case 4:
                w6.d_2.Y(text, "text");
                w6.d_2.Y(span, "span");
                if (span instanceof ItalicSpan) {
                    final NumberFormat numberFormat = FormatToolbar.numberFormat;
                    final n0.e1_2 state = this.state;
                    state.setValue(null);
                    break;
                }
                break;
            case 5:
                w6.d_2.Y(text, "text");
                w6.d_2.Y(span, "span");
                if (span instanceof ListItemSpan) {
                    final NumberFormat numberFormat = FormatToolbar.numberFormat;
                    final n0.e1_2 state = this.state;
                    state.setValue(null);
                    break;
                }
                break;
            case 6:
                w6.d_2.Y(text, "text");
                w6.d_2.Y(span, "span");
                if (span instanceof SizeSpan) {
                    final NumberFormat numberFormat = FormatToolbar.numberFormat;
                    final n0.e1_2 state = this.state;
                    state.setValue(null);
                    break;
                }
                break;
            case 7:
                w6.d_2.Y(text, "text");
                w6.d_2.Y(span, "span");
                if (span instanceof StrikethroughSpan) {
                    final NumberFormat numberFormat = FormatToolbar.numberFormat;
                    final n0.e1_2 state = this.state;
                    state.setValue(null);
                    break;
                }
                break;
            case 8:
                w6.d_2.Y(text, "text");
                w6.d_2.Y(span, "span");
                if (span instanceof ColorSpan) {
                    final NumberFormat numberFormat = FormatToolbar.numberFormat;
                    final n0.e1_2 state = this.state;
                    state.setValue(null);
                    break;
                }
                break;
            // Id 9, which UnderlineStateLambda passes, has no case of its own and lands here, as
            // does any id outside 0 to 8.
            default:
                w6.d_2.Y(text, "text");
                w6.d_2.Y(span, "span");
                if (span instanceof UnderlineSpan) {
                    final NumberFormat numberFormat = FormatToolbar.numberFormat;
                    final n0.e1_2 state = this.state;
                    state.setValue(null);
                    break;
                }
                break;
        }
    }
}
