// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory under its
// obfuscated name (shape only, for dead code u/h_2.kt branch 1).
package b0;

public final class p_2 {
    public p_2(w0.e_2 saveableStateHolder, a0.p_2 itemProvider) {
    }
}
