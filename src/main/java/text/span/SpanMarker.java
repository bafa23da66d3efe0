package text.span;

/**
 * Marker interface adding nothing beyond Anchorable.
 */
public interface SpanMarker extends Anchorable {
}
