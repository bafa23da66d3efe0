// Stand-in for a Compose UI modifier-local key holder under its obfuscated name (shape only, for
// DispatchLambda selector 0).
package r1;

public final class v0_2 {
    public static final v0_2 a = new v0_2();

    private v0_2() {
    }
}
