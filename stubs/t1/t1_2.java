// Stand-in for androidx.compose.ui.node.SemanticsModifierNode under its obfuscated name (shape
// only, for DispatchLambda selector 10).
package t1;

public interface t1_2 {
    boolean T();

    boolean W();

    void C(y1.i_2 config);
}
