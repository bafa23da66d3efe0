// Stand-in for androidx.compose.ui.Modifier.Node under its obfuscated name (shape only, for dead
// Compose-internal code): n kindSet, o aggregateChildKindSet, p child, q sibling.
package z0;

public class p_2 {
    public int n;
    public int o;
    public p_2 p;
    public p_2 q;
}
