// Stand-in for androidx.compose.animation.core.AnimatableKt under its obfuscated name (shape only,
// for dead code u/h_2.kt): a is Animatable(initialValue).
package v;

public final class e_2 {
    private e_2() {
    }

    public static d_2 a(float initialValue) {
        throw new UnsupportedOperationException();
    }
}
