// Stand-in for androidx.compose.ui.text.TextRange under its obfuscated name (shape only, for dead
// code): a packed start/end pair; a equals, b collapsed.
package a2;

public final class c0_2 {
    public final long a;

    public c0_2(long packed) {
        this.a = packed;
    }

    public static boolean a(long first, long second) {
        return first == second;
    }

    public static boolean b(long packed) {
        return (int) (packed >> 32) == (int) packed;
    }
}
