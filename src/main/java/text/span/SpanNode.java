/*
 * Base node of the span tree held by a TreeSpan. Each node has a parent, a child list through
 * NodeListAdapter, sibling links from ListNode, and a start/end range in the document text.
 * setParent and setRange keep these fields up to date and report to every listener in the
 * document's children. Parent changes call onAdded or onRemoved, and moving an already placed
 * range calls onChanged. Subclasses hook in through onParentChanging, called before the parent
 * field changes, and onRangeChanged, called after. A node must be detached before it gets a new
 * parent.
 */
package text.span;

import app.text.ChangeIds;
import compose.helpers.ComposeHelpers;
import java.util.HashMap;
import core.ListNode;

public abstract class SpanNode extends ListNode implements TreeNode {

    public SpanNode parent;
    public final HashMap data;
    public final TreeSpan document;
    /**
     * -1 means not yet placed, and getStart and getEnd throw until setRange runs. After a change,
     * oldStart and oldEnd hold the previous range, which is -1 after the first placement.
     */
    public int start;
    public int end;
    public int oldStart;
    public int oldEnd;
    public long attachedTime;
    public final long createdTime;
    public long changedTime;
    public final NodeListAdapter helper;

    public SpanNode(TreeSpan document) {
        super();
        this.document = document;
        this.start = -1;
        this.end = -1;
        this.oldStart = -1;
        this.oldEnd = -1;
        this.createdTime = System.nanoTime();
        this.data = new HashMap();
        this.helper = new NodeListAdapter(this);
    }

    // rendering: the tree links as the block renderers walk them

    /** The child nodes, in order. */
    public final java.util.List<SpanNode> getChildren() {
        // Builds a new list on each call, so changing it does not change the tree.
        java.util.ArrayList<SpanNode> children = new java.util.ArrayList<>();
        for (ListNode child : helper) {
            children.add((SpanNode) child);
        }
        return children;
    }

    public final SpanNode getNextSibling() {
        return (SpanNode) next;
    }

    public final SpanNode getPreviousSibling() {
        return (SpanNode) previous;
    }

    /**
     * A node with parent A throws on setParent(B); calling setParent(null) first and then
     * setParent(B) works. setParent(null) on a detached node returns without callbacks.
     */
    public final void setParent(SpanNode spanNode) {
        SpanNode pNode = this.parent;
        if (pNode != null && spanNode != null)
            throw new IllegalStateException("Remove the node from its parent first");
        if (pNode == spanNode) return;
        onParentChanging(spanNode);
        final SpanNode oldParent = this.parent;
        this.parent = spanNode;
        if (spanNode != null) {
            this.attachedTime = System.nanoTime();
            for (SpanListener spanListener : this.document.children) {
                spanListener.onAdded(spanNode, this);
            }
        } else {
            // oldParent is non-null here because detaching an already detached node returned
            // earlier.
            ComposeHelpers.checkNotNull(oldParent);
            for (SpanListener spanListener2 : this.document.children) {
                spanListener2.onRemoved(oldParent, this);
            }
        }
        onRangeChanged();
    }

    /**
     * The range is checked against the document text. An unchanged range returns without a stamp.
     * For example, moving from 5..9 to 6..10 stores 5 and 9 as the old range and calls onChanged
     * on each listener.
     */
    public final void setRange(int i, int i2) {
        final TreeSpan document = this.document;
        ChangeIds.checkRange(i, i2, document.text);
        final int oldStart = this.start;
        final int oldEnd = this.end;
        if (i == oldStart) {
            if (i2 == oldEnd) {
                return;
            }
        }
        this.start = i;
        this.end = i2;
        this.oldStart = oldStart;
        this.oldEnd = oldEnd;
        this.changedTime = System.nanoTime();
        // Listeners are only told about moves, not about the first placement
        if (oldStart != -1) {
            for (SpanListener spanListener : document.children) {
                spanListener.onChanged(this);
            }
        }
    }

    public void onParentChanging(SpanNode spanNode) {
    }

    public void onRangeChanged() {
    }

    public final int getStart() {
        int start = this.start;
        if (start != -1)
            return start;
        throw new IllegalStateException("the starting point hasn't been set");
    }

    public final int getEnd() {
        int n = this.end;
        if (n != -1)
            return n;
        throw new IllegalStateException("the ending point hasn't been set");
    }

    public abstract int getSourceStart();

    public abstract int getSourceEnd();

    public abstract boolean isAttachable();

    public abstract void attachToTree();

    @Override
    public final boolean equals(Object object) {
        return this == object;
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }
}
