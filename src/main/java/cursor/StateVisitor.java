package cursor;

/**
 * Called with each cursor of a text.
 */
public interface StateVisitor {
    void visit(Cursor2 cursor);
}
