/*
 * A single yes-or-no check that takes the layout host, the text and a key event.
 */
package text.span;

import app.rendering.TextLayoutHost;
import app.text.KeyEventData;
import app.text.SpanDispatcher;

public interface TextFilter {
    boolean accept(TextLayoutHost textLayoutHost, SpanDispatcher spanDispatcher, KeyEventData keyEventData);
}
