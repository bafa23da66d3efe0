/*
 * Marker interface with no members of its own, extending SizeSpan2; DrawHandler and SpanDrawer
 * extend it.
 */
package text.span;

public interface LayoutSpan extends SizeSpan2 {
}
