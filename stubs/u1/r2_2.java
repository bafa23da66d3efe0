// Stand-in for androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds under its obfuscated
// name (shape only, for DispatchLambda selector 14): a the semantics node, whose c is its layout node.
package u1;

public class r2_2 {
    public Node a;

    public static class Node {
        public androidx.compose.ui.node.a_2 c;
    }
}
