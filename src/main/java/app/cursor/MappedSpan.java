package app.cursor;

/**
 * What SpanMapper's kind 0 (spanFactory) gives for its input; nothing uses that kind.
 */
public final class MappedSpan {
}
