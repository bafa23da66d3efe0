package app.ui;

import app.rendering.InlineRendererController;
import app.rendering.Renderer;
import app.text.SpanCharSequence;
import kotlin.sequences.SequencesKt;
import text.span.NumberSpan;

/**
 * Called with (start, end) (kind 15): the list markers in the range are measured and drawn again,
 * so they take their current number and formats.
 */
public final class NumberRefreshAction extends g9.h_2 implements f9.e_2 {
    public final int kind;
    public final SpanCharSequence text;

    public NumberRefreshAction(int kind, SpanCharSequence text) {
        super(2);
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object j(Object start, Object end) {
        for (Object span : SequencesKt.asIterable(text.getSpans(((Number) start).intValue(), ((Number) end).intValue(), NumberSpan.class))) {
            refresh(text, (NumberSpan) span);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Has the marker's renderer, if the text has one, measured again. */
    public static void refresh(SpanCharSequence text, NumberSpan span) {
        InlineRendererController controller = (InlineRendererController) text.getLastSpan(InlineRendererController.class);
        Renderer renderer = controller != null ? controller.getRendererFor(span) : null;
        if (renderer != null) renderer.invalidateMeasure(false);
    }
}
