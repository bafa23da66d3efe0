// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState under its
// obfuscated name (shape only, for dead code u/h_2.kt branch 1).
package b0;

public abstract class b0_2 {
}
