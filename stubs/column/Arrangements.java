// Stand-in for androidx.compose.foundation.layout.Arrangement under a readable name (z.i_2).
package column;

public final class Arrangements {
    public static final z.c_2 top = z.i_2.c;

    private Arrangements() {
    }
}
