// Stand-in for androidx.compose.material3.ColorSchemeKt under its obfuscated name: a is
// LocalColorScheme (the same CompositionLocal as material.ColorLocals.localPalette).
package l0;

public final class o1_2 {
    public static final n0.p0_2 a = material.ColorLocals.localPalette;

    private o1_2() {
    }
}
