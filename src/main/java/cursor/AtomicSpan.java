package cursor;

/**
 * A span the caret does not stop inside (CursorAware spans are).
 */
public interface AtomicSpan {
}
