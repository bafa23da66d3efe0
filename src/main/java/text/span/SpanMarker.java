package text.span;

/**
 * Marks the editor's performance monitors (app.cursor), which are not document content.
 */
public interface SpanMarker {
}
