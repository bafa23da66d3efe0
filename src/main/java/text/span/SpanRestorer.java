/*
 * Interface naming a span class and restoring a list of spans onto text.
 */
package text.span;

import app.text.SpanDispatcher;
import java.util.List;

public interface SpanRestorer {
    Class getSpanClass();

    void restoreSpans(SpanDispatcher text, List spans);
}
