// Stand-in for androidx.compose.ui.Alignment.Companion under a readable name (constants of z0.b_2).
package ui;

public final class Alignments {
    public static final z0.g_2 START = z0.b_2.s;
    public static final VerticalAlignment CENTER_VERTICALLY = z0.b_2.q;

    private Alignments() {
    }
}
