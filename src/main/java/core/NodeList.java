package core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An intrusive doubly linked list of ListNodes. A node is taken out of any list it is in
 * (onRemoved) before it is linked here; onInserted runs after linking and onDetached after
 * unlinking.
 */
public class NodeList implements Iterable<ListNode> {
    public ListNode first;

    public boolean isEmpty() {
        return first == null;
    }

    public void addFirst(ListNode node) {
        onRemoved(node);
        node.previous = null;
        node.next = first;
        if (first != null) first.previous = node;
        first = node;
        onInserted(node);
    }

    public void insertAfter(ListNode anchor, ListNode node) {
        onRemoved(node);
        node.previous = anchor;
        node.next = anchor.next;
        if (anchor.next != null) anchor.next.previous = node;
        anchor.next = node;
        onInserted(node);
    }

    public void remove(ListNode node) {
        if (node.previous != null) {
            node.previous.next = node.next;
        } else if (first == node) {
            first = node.next;
        } else {
            return;
        }
        if (node.next != null) node.next.previous = node.previous;
        node.next = null;
        node.previous = null;
        onDetached(node);
    }

    public void clear() {
        while (first != null) remove(first);
    }

    /** Walks from first; the node returned last may be removed meanwhile. */
    @Override
    public Iterator<ListNode> iterator() {
        return new Iterator<ListNode>() {
            ListNode upcoming = first;

            @Override
            public boolean hasNext() {
                return upcoming != null;
            }

            @Override
            public ListNode next() {
                if (upcoming == null) throw new NoSuchElementException();
                ListNode node = upcoming;
                upcoming = node.next;
                return node;
            }
        };
    }

    public void onInserted(ListNode node) {
    }

    public void onDetached(ListNode node) {
    }

    public void onRemoved(ListNode node) {
    }
}
