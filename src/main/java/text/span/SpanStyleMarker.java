/*
 * Marker interface extending SizeSpan2 with no members of its own.
 */
package text.span;

public interface SpanStyleMarker extends SizeSpan2 {
}
