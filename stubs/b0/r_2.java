// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutItemReusePolicy under its
// obfuscated name (shape only, for dead code u/h_2.kt branch 1).
package b0;

public final class r_2 {
    public r_2(p_2 factory) {
    }
}
