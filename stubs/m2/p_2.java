// Stand-in for androidx.compose.ui.unit.Velocity.Companion under its obfuscated name: b Zero
// (packed).
package m2;

public final class p_2 {
    public static final long b = 0L;

    private p_2() {
    }
}
