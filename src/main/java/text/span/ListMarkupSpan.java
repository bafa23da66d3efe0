package text.span;

/**
 * Marks spans that are copied onto the text of a list marker.
 */
public interface ListMarkupSpan {
}
