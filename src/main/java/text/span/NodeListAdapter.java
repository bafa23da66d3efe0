/*
 * NodeList that keeps each element's parent link in step with list changes. Elements that are
 * inserted get the head node as their parent, and detached ones lose their parent. A removed
 * element is also taken out of its parent's own helper list when one exists.
 */
package text.span;

import checks.ComposeHelpers;
import core.ListNode;
import core.NodeList;

public final class NodeListAdapter extends NodeList {
   /**
    * The node given as parent to every element inserted through this list.
    */
   public final SpanNode head;

   public NodeListAdapter(SpanNode node) {
      super();
      ComposeHelpers.checkNotNullParameter(node, "node");
      this.head = node;
   }

   @Override
   public final void onDetached(ListNode element) {
      SpanNode node = (SpanNode) element;
      ComposeHelpers.checkNotNullParameter(node, "element");
      node.setParent(null);
   }

   @Override
   public final void onInserted(ListNode element) {
      SpanNode node = (SpanNode) element;
      ComposeHelpers.checkNotNullParameter(node, "element");
      node.setParent(this.head);
   }

   @Override
   public final void onRemoved(ListNode element) {
      SpanNode node = (SpanNode) element;
      ComposeHelpers.checkNotNullParameter(node, "element");
      // A node without a parent, or whose parent has no helper list, is left alone.
      SpanNode parent = node.parent;
      if (parent != null) {
         NodeList helper = parent.helper;
         if (helper != null) {
            helper.remove(node);
         }
      }

   }
}
