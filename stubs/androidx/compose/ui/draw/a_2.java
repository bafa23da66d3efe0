// Stand-in for androidx.compose.ui.draw.DrawModifierKt under its obfuscated name (shape only, for
// dead code u/h_2.kt branch 2): f is drawWithContent.
package androidx.compose.ui.draw;

public final class a_2 {
    private a_2() {
    }

    public static z0.q_2 f(z0.q_2 modifier, Object onDraw) {
        throw new UnsupportedOperationException();
    }
}
