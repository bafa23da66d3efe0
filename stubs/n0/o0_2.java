// Stand-in for androidx.compose.runtime.DisposableEffectScope under its obfuscated name: the
// receiver handed to a DisposableEffect's effect.
package n0;

public final class o0_2 {
    public o0_2() {
    }
}
