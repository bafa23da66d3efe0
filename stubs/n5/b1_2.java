// Stand-in for a marker span under its obfuscated name that only DispatchLambda selector 20 names
// (shape only).
package n5;

public final class b1_2 {
    public static final Object o = new Object();

    private b1_2() {
    }
}
