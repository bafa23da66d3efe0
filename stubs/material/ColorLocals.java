// Stand-in for androidx.compose.material3.ColorSchemeKt.LocalColorScheme under a readable name:
// the CompositionLocal of the colour scheme (l0.o1_2.a is the same object); light by default.
package material;

public final class ColorLocals {
    public static final runtime.LocalKey localPalette =
            new runtime.LocalKey(androidx.compose.material3.ColorSchemeKt::lightColorScheme);

    private ColorLocals() {
    }
}
