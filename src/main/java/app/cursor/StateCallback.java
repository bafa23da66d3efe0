/*
 * Receives onSpanChanged calls and copies a span of one chosen kind into a shared state holder.
 * One class covers ten span kinds, picked by id, and a span of any other class leaves the state as
 * it was. The StateLambda classes register it with addFormatListener next to a StateListener built
 * with the same id and state, and that listener sets the same state back to null.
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
import text.span.SpanChangeListener;
import text.span.StrikethroughSpan;
import text.span.UnderlineSpan;
import app.text.SpanDispatcher;

public final class StateCallback implements SpanChangeListener {
    /**
     * 0 alignment, 1 background color, 2 bold, 3 and 5 list item, 4 italic, 6 size, 7
     * strikethrough, 8 color; 9 and every other value select underline.
     */
    public final int id;
    /**
     * Written here only when the span matches, and cleared by the paired StateListener, so
     * whichever matching call came last decides the value.
     */
    public final n0.e1_2 state;

    public StateCallback(n0.e1_2 state, int id) {
        this.id = id;
        this.state = state;
    }

    /**
     * Only the span's class is tested. text goes through w6.d_2.Y and is not read otherwise, so a
     * matching span replaces the stored value wherever it sits in the text.
     */
    @Override
    public final void onSpanChanged(final SpanDispatcher text, final FormatSpan span) {
        // Each matching case reads FormatToolbar.numberFormat, which initializes that class.
        switch (this.id) {
            case 0:
                w6.d_2.Y(text, "text");
                w6.d_2.Y(span, "span");
                if (span instanceof AlignmentSpan) {
                    final NumberFormat numberFormat = FormatToolbar.numberFormat;
                    final n0.e1_2 state = this.state;
                    // The span object itself is stored, so with id 0 and an AlignmentSpan the
                    // state afterwards holds that exact AlignmentSpan.
                    state.setValue(span);
                    break;
                }
                // A span that does not match skips setValue and leaves the previous state, null
                // included, in place.
                break;
            case 1:
                w6.d_2.Y(text, "text");
                w6.d_2.Y(span, "span");
                if (span instanceof BackgroundColorSpan) {
                    final NumberFormat numberFormat = FormatToolbar.numberFormat;
                    final n0.e1_2 state = this.state;
                    state.setValue(span);
                    break;
                }
                break;
            case 2:
                w6.d_2.Y(text, "text");
                w6.d_2.Y(span, "span");
                if (span instanceof BoldSpan) {
                    final NumberFormat numberFormat = FormatToolbar.numberFormat;
                    final n0.e1_2 state = this.state;
                    state.setValue(span);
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
                    state.setValue(span);
                    break;
                }
                break;
            case 4:
                w6.d_2.Y(text, "text");
                w6.d_2.Y(span, "span");
                if (span instanceof ItalicSpan) {
                    final NumberFormat numberFormat = FormatToolbar.numberFormat;
                    final n0.e1_2 state = this.state;
                    state.setValue(span);
                    break;
                }
                break;
            case 5:
                w6.d_2.Y(text, "text");
                w6.d_2.Y(span, "span");
                if (span instanceof ListItemSpan) {
                    final NumberFormat numberFormat = FormatToolbar.numberFormat;
                    final n0.e1_2 state = this.state;
                    state.setValue(span);
                    break;
                }
                break;
            case 6:
                w6.d_2.Y(text, "text");
                w6.d_2.Y(span, "span");
                if (span instanceof SizeSpan) {
                    final NumberFormat numberFormat = FormatToolbar.numberFormat;
                    final n0.e1_2 state = this.state;
                    state.setValue(span);
                    break;
                }
                break;
            case 7:
                w6.d_2.Y(text, "text");
                w6.d_2.Y(span, "span");
                if (span instanceof StrikethroughSpan) {
                    final NumberFormat numberFormat = FormatToolbar.numberFormat;
                    final n0.e1_2 state = this.state;
                    state.setValue(span);
                    break;
                }
                break;
            case 8:
                w6.d_2.Y(text, "text");
                w6.d_2.Y(span, "span");
                if (span instanceof ColorSpan) {
                    final NumberFormat numberFormat = FormatToolbar.numberFormat;
                    final n0.e1_2 state = this.state;
                    state.setValue(span);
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
                    state.setValue(span);
                    break;
                }
                break;
        }
    }
}
