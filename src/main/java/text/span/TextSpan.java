/*
 * Marker interface with no members, extending SpanBase.
 */
package text.span;

public interface TextSpan extends SpanBase {
}
