package text.span;

/**
 * Filters the text an edit inserts: filter() gives the text to insert instead, or null to keep it.
 */
public interface TextProvider extends SpanMarker2 {
    CharSequence filter();
}
