package text.span;

/**
 * A node of a TreeSpan's tree, as its SpanListeners receive it.
 */
public interface TreeNode {
}
