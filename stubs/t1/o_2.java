// Stand-in for androidx.compose.ui.node.DelegatingNode under its obfuscated name (shape only, for
// DispatchLambda selector 10): z the first delegate.
package t1;

public class o_2 extends z0.p_2 {
    public z0.p_2 z;
}
