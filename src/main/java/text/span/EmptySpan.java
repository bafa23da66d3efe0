/*
 * Single shared span with the fixed flags value 2. Its attach, move and remove callbacks only
 * check that the text argument is non-null and otherwise do nothing.
 */
package text.span;

import app.text.SpanDispatcher;
import compose.helpers.ComposeHelpers;

public final class EmptySpan extends BaseSpan implements ParagraphSpan, SpanMarker2 {
    /**
     * Only instance; without an equals override it compares by identity.
     */
    public static final EmptySpan INSTANCE = new EmptySpan();

    @Override
    public final int getSpanFlags() {
        return 2;
    }

    @Override
    public final void onAttached(SpanDispatcher spanDispatcher, int i, int i2) {
        ComposeHelpers.checkParameter(spanDispatcher, "text");
    }

    @Override
    public final void onMoved(SpanDispatcher spanDispatcher, int i, int i2, boolean z) {
        ComposeHelpers.checkParameter(spanDispatcher, "text");
    }

    @Override
    public final void onRemoved(SpanDispatcher spanDispatcher, boolean z) {
        ComposeHelpers.checkParameter(spanDispatcher, "text");
    }
}
