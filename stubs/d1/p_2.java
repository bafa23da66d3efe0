// Stand-in for a Compose UI modifier node under its obfuscated name (shape only, for
// DispatchLambda selector 8).
package d1;

public abstract class p_2 {
    public abstract Object u0();
}
