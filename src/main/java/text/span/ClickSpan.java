package text.span;

/**
 * Marks spans that are looked up at a clicked position.
 */
public interface ClickSpan {
}
