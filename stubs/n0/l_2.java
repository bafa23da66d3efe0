// Stand-in for androidx.compose.runtime.Composer.Companion under its obfuscated name: l is Empty,
// the one marker that rememberedValue() returns for a slot that holds nothing yet.
package n0;

public final class l_2 {
    public static final k0.b0_2 l = new k0.b0_2();

    private l_2() {
    }
}
