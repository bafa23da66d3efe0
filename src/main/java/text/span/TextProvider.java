package text.span;

/**
 * Gives access to a span's text.
 */
public interface TextProvider extends SpanMarker2 {
    CharSequence getText();
}
