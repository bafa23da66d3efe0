package core;

import java.util.Iterator;

/**
 * A NodeList of E with hooks: beforeAdd runs before an element is linked and afterAdd after it,
 * beforeRemove before it is unlinked and afterRemove after. An element must not be in another list
 * when it is added.
 */
public class ObservableList<E extends ListNode> extends NodeList {

    /** Appends element at the end. */
    public void add(E element) {
        ListNode last = first;
        if (last == null) {
            addFirst(element);
            return;
        }
        while (last.next != null) {
            last = last.next;
        }
        insertAfter(last, element);
    }

    /** Inserts element right after the given element. */
    public void add(E after, E element) {
        insertAfter(after, element);
    }

    /** Inserts element right before the given element. */
    public void insertBefore(E before, E element) {
        if (before.previous == null) {
            addFirst(element);
        } else {
            insertAfter(before.previous, element);
        }
    }

    /** Removing an element that is not in this list does nothing. */
    @Override
    public void remove(ListNode node) {
        if (node.previous == null && first != node) {
            return;
        }
        beforeRemove(cast(node));
        super.remove(node);
    }

    @Override
    public final void onRemoved(ListNode node) {
        beforeAdd(cast(node));
    }

    @Override
    public final void onInserted(ListNode node) {
        afterAdd(cast(node));
    }

    @Override
    public final void onDetached(ListNode node) {
        afterRemove(cast(node));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Iterator iterator() {
        return super.iterator();
    }

    public void beforeAdd(E element) {
    }

    public void afterAdd(E element) {
    }

    public void beforeRemove(E element) {
    }

    public void afterRemove(E element) {
    }

    @SuppressWarnings("unchecked")
    private E cast(ListNode node) {
        return (E) node;
    }
}
