// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals under its obfuscated name:
// a is LocalConfiguration, b is LocalContext. A composition provides both at its root (the
// hosting activity and its configuration).
package u1;

public final class y0_2 {
    public static final n0.p0_2 a = new n0.p0_2(() -> {
        throw new IllegalStateException("CompositionLocal LocalConfiguration not present");
    });
    public static final n0.p0_2 b = new n0.p0_2(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });

    private y0_2() {
    }
}
