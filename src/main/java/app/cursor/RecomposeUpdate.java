package app.cursor;

import text.span.SpanFormatter;

/**
 * The name the toolbar items give TextFormatterItem, their recompose block.
 */
public final class RecomposeUpdate extends TextFormatterItem {
    public RecomposeUpdate(SpanFormatter formatter, f9.a_2 action, int changed, int defaults, int index) {
        super(formatter, action, changed, defaults, index);
    }
}
