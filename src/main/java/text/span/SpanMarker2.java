package text.span;

/**
 * Marks internal spans (controllers, watchers, caches) that are not document content.
 */
public interface SpanMarker2 {
}
