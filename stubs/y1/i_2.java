// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration under its obfuscated name
// (shape only, for DispatchLambda selector 10): n isMergingSemanticsOfDescendants, m
// isClearingSemantics.
package y1;

public final class i_2 {
    public boolean n;
    public boolean m;
}
