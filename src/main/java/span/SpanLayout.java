package span;

/**
 * Type token of the focus spans a text's TextSpans collects.
 */
public interface SpanLayout {
}
