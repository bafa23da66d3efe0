// Stand-in for androidx.compose.ui.unit.TextUnitKt under a readable name (h1.f_2).
package units;

public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return h1.f_2.q(value);
    }
}
