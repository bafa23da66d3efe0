package lookup;

import app.span.handlers.SpanHandler;

/**
 * Finds the span handler registered under an element's tag name.
 */
public final class HandlerLookup {
    private HandlerLookup() {
    }

    /** The handler whose name is tag, or null when none is. */
    public static SpanHandler findByTag(String tag) {
        for (SpanHandler handler : SpanHandler.HANDLERS) {
            if (handler.name.equals(tag)) {
                return handler;
            }
        }
        return null;
    }
}
