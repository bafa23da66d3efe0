// Stand-in for androidx.compose.foundation.layout.Arrangement under its obfuscated name: a Start,
// c Top, e Center. foundation.Arrangement and column.Arrangements are readable names.
package z;

public final class i_2 {
    public static final c_2 a = new c_2(0);
    public static final c_2 c = new c_2(0);
    public static final c_2 e = new c_2(1);

    private i_2() {
    }
}
