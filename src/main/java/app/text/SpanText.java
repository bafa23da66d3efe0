package app.text;

/**
 * Read-only text with spans; the span queries are those of {@link SpanCharSequence}.
 */
public interface SpanText extends text.SpanContainer {
}
