package app.layout;

import core.ListNode;

/**
 * A renderer as a node of its parent's child list; Kotlin callers name the links nextSibling and
 * previousSibling.
 */
public class LayoutBase extends ListNode {
    public ListNode getNextSibling() {
        return next;
    }

    public ListNode getPreviousSibling() {
        return previous;
    }
}
