// Stand-in for androidx.compose.ui.Alignment.Companion under a readable name (constants of z0.b_2).
package modifier;

public final class Alignments {
    public static final HorizontalAlignment centerHorizontally = z0.b_2.t;

    private Alignments() {
    }
}
