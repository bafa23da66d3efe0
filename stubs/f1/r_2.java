// Stand-in for androidx.compose.ui.graphics.Color.Companion under its obfuscated name: b Black,
// c Red, f Unspecified.
package f1;

public final class r_2 {
    public static final long b = androidx.compose.ui.graphics.a_2.b(0xFF000000);
    public static final long c = androidx.compose.ui.graphics.a_2.b(0xFFFF0000);
    public static final long f = androidx.compose.ui.graphics.a_2.UNSPECIFIED;

    private r_2() {
    }
}
