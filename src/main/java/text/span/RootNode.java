/*
 * Top node of a TreeSpan's node tree, covering the whole text from 0 to its length. It is always
 * attachable. onRangeChanged throws, and setParent calls it after any real parent change, so
 * giving a root a parent ends in an exception.
 */
package text.span;

public final class RootNode extends SpanNode {
    public final boolean attachable;
    public final TreeSpan document2;

    public RootNode(TreeSpan treeSpan) {
        super(treeSpan);
        this.document2 = treeSpan;
        this.attachable = true;
        // The range is fixed from the text length at construction, while getSourceEnd reads the
        // length anew on each call.
        setRange(0, treeSpan.text.length());
    }

    @Override
    public final boolean isAttachable() {
        return this.attachable;
    }

    @Override
    public final int getSourceStart() {
        return 0;
    }

    @Override
    public final int getSourceEnd() {
        return this.document2.text.length();
    }

    @Override
    public final void onRangeChanged() {
        throw new UnsupportedOperationException("Root nodes can't have parents set");
    }

    @Override
    public final void attachToTree() {
        this.document2.update(this.document2, this);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Root[" + getStart() + ", " + getEnd() + ']';
    }
}
