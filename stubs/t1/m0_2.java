// Stand-in for a Compose UI placeable record under its obfuscated name (shape only, for
// DispatchLambda selector 11): L the layer block (or null), M and N the position.
package t1;

public class m0_2 {
    public Object L;
    public int M;
    public int N;
}
