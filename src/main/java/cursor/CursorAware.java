package cursor;

/**
 * Marks spans whose character the caret steps over as a whole.
 */
public interface CursorAware extends AtomicSpan {
}
