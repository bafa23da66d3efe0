package span;

import text.span.SpanEntry;

/**
 * Type token of the layout spans a text's TextSpans collects.
 */
public interface SpanMarker extends SpanEntry {
}
