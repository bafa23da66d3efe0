package app.cursor;

import text.span.BaseSpan;

/**
 * A point span that marks where inserted text starts or ends while an input connection replaces
 * the composing text.
 */
public final class BoundaryMarker extends BaseSpan {
}
