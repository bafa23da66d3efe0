// Stand-in for androidx.compose.ui.unit.IntSize under its obfuscated name (for dead code): a the
// packed size; a(x, y) equals.
package m2;

public final class k_2 {
    public long a;

    public static boolean a(long first, long second) {
        return first == second;
    }
}
