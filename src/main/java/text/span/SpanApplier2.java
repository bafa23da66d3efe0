/*
 * Interface that applies a FormatSpan to a dispatcher's text.
 */
package text.span;

import app.text.SpanDispatcher;

public interface SpanApplier2 {
    void apply(SpanDispatcher text, FormatSpan span);
}
