package text.span;

/**
 * Marker interface extending SizeSpan2; it adds no members.
 */
public interface SpanBase extends SizeSpan2 {
}
