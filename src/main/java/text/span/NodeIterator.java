/*
 * Cursor over the sibling list that belongs to a SpanNode, as a mutable ListIterator. The cursor
 * sits just after current; a null current means it sits before the first node. next and previous
 * move the cursor and record lastReturned, which remove needs. Both add and remove keep the cursor
 * consistent. Index queries are not supported, and set throws after its null check.
 */
package text.span;

import checks.ComposeHelpers;
import core.ListNode;
import core.NodeList;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import markers.MutableListIteratorMarker;
import org.jetbrains.annotations.NotNull;

public final class NodeIterator implements ListIterator, MutableListIteratorMarker {
   /**
    * This is the node just before the cursor, so next returns current.next and previous returns
    * current itself.
    */
   public SpanNode current;
   public final NodeListAdapter list;
   /**
    * Set by next and previous and cleared by remove, so a second remove without a new move throws.
    */
   public SpanNode lastReturned;

   public NodeIterator(SpanNode node) {
      ComposeHelpers.checkNotNullParameter(node, "node");
      this.list = node.helper;
   }

   @Override
   public final void add(Object element) {
      this.insertNode((SpanNode) element);
   }

   public final void insertNode(SpanNode element) {
      ComposeHelpers.checkNotNullParameter(element, "element");
      // The node goes after the cursor, or at the head when the cursor is before the first node.
      // The cursor then moves past it, so the next call to next returns the node that followed it;
      // lastReturned is left untouched.
      SpanNode current = this.current;
      NodeList list = this.list;
      if (current == null) {
         list.addFirst(element);
      } else {
         ComposeHelpers.checkNotNull(current);
         list.insertAfter(current, element);
      }

      this.current = element;
   }

   @Override
   public final @NotNull SpanNode next() {
      SpanNode next;
      if (this.current == null) {
         next = (SpanNode) this.list.first;
      } else {
         ListNode current = this.current;
         ComposeHelpers.checkNotNull(current);
         next = (SpanNode) current.next;
      }

      if (next != null) {
         this.current = next;
         this.lastReturned = next;
         return next;
      } else {
         throw new NoSuchElementException();
      }
   }

   @Override
   public final SpanNode previous() {
      // Returns the node before the cursor and steps back. Calling next and then previous returns
      // the same node, as ListIterator requires.
      SpanNode current = this.current;
      if (current != null) {
         this.current = (SpanNode) current.previous;
         this.lastReturned = current;
         return current;
      } else {
         throw new NoSuchElementException();
      }
   }

   @Override
   public final boolean hasNext() {
      ListNode current = this.current;
      if (current == null) {
         if (this.list.isEmpty()) {
            return false;
         }
      } else {
         ComposeHelpers.checkNotNull(current);
         if ((SpanNode) current.next == null) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean hasPrevious() {
      return this.current != null;
   }

   @Override
   public final int nextIndex() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final int previousIndex() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void remove() {
      if (this.lastReturned != null) {
         SpanNode current = this.current;
         // After next, the removed node is current itself, so the cursor steps back to its
         // predecessor before the unlink. After previous, current has already moved and needs no
         // change.
         if (current == this.lastReturned) {
            ComposeHelpers.checkNotNull(current);
            this.current = (SpanNode) current.previous;
         }

         SpanNode removed = this.lastReturned;
         ComposeHelpers.checkNotNull(removed);
         this.list.remove(removed);
         this.lastReturned = null;
      } else {
         throw new IllegalStateException("next() or previous() must be called before calling this function");
      }
   }

   @Override
   public final void set(Object element) {
      ComposeHelpers.checkNotNullParameter((SpanNode) element, "element");
      throw new UnsupportedOperationException();
   }
}
