/*
 * SpanNode notifies these when a node gains or loses a parent or its range moves.
 */
package text.span;

public interface SpanListener {
    void onRemoved(TreeNode treeNode, TreeNode treeNode2);

    Class getType();

    void onAdded(TreeNode treeNode, TreeNode treeNode2);

    void onChanged(TreeNode treeNode);
}
