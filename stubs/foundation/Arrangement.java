// Stand-in for androidx.compose.foundation.layout.Arrangement under a readable name (z.i_2).
package foundation;

public final class Arrangement {
    public static final z.c_2 TOP = z.i_2.c;
    public static final HorizontalArrangement START = z.i_2.a;

    private Arrangement() {
    }
}
