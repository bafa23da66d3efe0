/*
 * Builds one CursorSpan per cursor; CursorTask2 adds each result to the text.
 */
package cursor;

import app.rendering.TextLayoutHost;
import app.text.SpanDispatcher;

public interface CursorSpanFactory {
    public CursorSpan create(TextLayoutHost host, SpanDispatcher dispatcher, Cursor2 cursor);
}
