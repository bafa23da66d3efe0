// Stand-in for the when-mapping of f0.n0_2 under its obfuscated name (shape only, for
// DispatchLambda selector 4).
package h0;

public final class x0_2 {
    public static final int[] $SwitchMap$f0$n0_2 = {1, 2, 3};

    private x0_2() {
    }
}
