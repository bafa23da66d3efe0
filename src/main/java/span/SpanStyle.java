package span;

/**
 * Type token of the scroll spans a text's TextSpans collects.
 */
public interface SpanStyle {
}
