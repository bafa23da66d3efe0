/*
 * Line-node callbacks for start, insert, remove and end, plus a type accessor.
 */
package text.span;

public interface SpanVisitor {
    void onEnd(LineNode node);

    void onInsert(LineNode node);

    Class getType();

    void onRemove(LineNode node);

    void onStart(LineNode node);
}
