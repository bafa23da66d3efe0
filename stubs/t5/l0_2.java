// Stand-in for a text-engine type under its obfuscated name that only DispatchLambda selector 21
// names (shape only: nothing creates that selector).
package t5;

public abstract class l0_2 {
    public abstract void s0(a_2 value);
}
