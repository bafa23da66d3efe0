// Stand-in for androidx.compose.ui.geometry.Offset under its obfuscated name (for dead code): a
// packed pair of floats; b Zero, d Unspecified; d(v) x, e(v) y.
package e1;

public final class c_2 {
    public static final long b = 0L;
    public static final long d = 0x7fc000007fc00000L;
    public final long a;

    public c_2(long a) {
        this.a = a;
    }

    public static float d(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float e(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
