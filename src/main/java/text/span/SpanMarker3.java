/*
 * Marker interface that adds no members to SizeSpan2.
 */
package text.span;

public interface SpanMarker3 extends SizeSpan2 {
}
