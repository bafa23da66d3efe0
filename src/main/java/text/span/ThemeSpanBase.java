package text.span;

/**
 * Base of the spans that carry the editor theme; the theme is not document content.
 */
public abstract class ThemeSpanBase extends BaseSpan implements SpanMarker2 {
}
