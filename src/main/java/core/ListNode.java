package core;

/**
 * A node of an intrusive doubly linked NodeList: the links live in the node.
 */
public class ListNode {
    public ListNode next;
    public ListNode previous;
}
