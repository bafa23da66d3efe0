// Stand-in for androidx.compose.ui.node.NodeCoordinator under its obfuscated name (shape only, for
// dead code): v the wrapping coordinator, s its placement scope, S the lookahead delegate, s0 draw,
// w0 the lookahead delegate of the node.
package t1;

public abstract class d1_2 {
    public d1_2 v;
    public r1.w0_2 s;
    public r0_2 S;

    public abstract void s0(f1.p_2 canvas);

    public abstract r0_2 w0();
}
