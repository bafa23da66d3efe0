// Stand-in for androidx.compose.ui.graphics.ColorKt under its obfuscated name. A Compose Color is
// a long: an sRGB colour keeps its ARGB int in the high 32 bits (low bits 0); 16 is Unspecified.
// b(argb) is Color(Int), d(long) Color(Long), toArgb the way back.
package androidx.compose.ui.graphics;

public final class a_2 {
    public static final long UNSPECIFIED = 16L;

    private a_2() {
    }

    public static long b(int argb) {
        return ((long) argb) << 32;
    }

    public static long d(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    public static boolean isSpecified(long color) {
        return color != UNSPECIFIED;
    }
}
