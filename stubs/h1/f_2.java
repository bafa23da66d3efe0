// Stand-in for androidx.compose.ui.unit.TextUnitKt under its obfuscated name. A TextUnit is a long:
// the unit type in bits 32-39 (1 sp, 2 em, 0 unspecified) and the float value in the low 32 bits.
// q(int) is Int.sp; units.TextUnits and units.Units hand on to it.
package h1;

public final class f_2 {
    public static final long UNSPECIFIED = Float.floatToRawIntBits(Float.NaN) & 0xFFFFFFFFL;
    private static final long SP = 1L << 32;

    private f_2() {
    }

    public static long q(int value) {
        return q((float) value);
    }

    // Float.sp
    public static long q(float value) {
        return SP | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    // The size in sp, or NaN when the unit is not sp.
    public static float sp(long textUnit) {
        return (textUnit & 0xFF00000000L) == SP ? Float.intBitsToFloat((int) textUnit) : Float.NaN;
    }
}
