// Stand-in for androidx.compose.ui.layout.SubcomposeLayoutState under its obfuscated name (shape
// only, for dead code u/h_2.kt branch 1).
package r1;

public final class g1_2 {
    public g1_2(b0.r_2 slotReusePolicy) {
    }
}
