// Stand-in for a text-engine value under its obfuscated name that only DispatchLambda selector 21
// names (shape only).
package t5;

public final class a_2 {
    public final r5.a_2 a;

    public a_2(r5.a_2 a) {
        this.a = a;
    }
}
