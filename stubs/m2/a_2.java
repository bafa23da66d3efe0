// Stand-in for androidx.compose.ui.unit.Constraints under its obfuscated name (shape only, for
// app/layout/MeasuredItemProvider): g maxWidth, h maxHeight of packed constraints.
package m2;

public final class a_2 {
    private a_2() {
    }

    public static int g(long constraints) {
        throw new UnsupportedOperationException();
    }

    public static int h(long constraints) {
        throw new UnsupportedOperationException();
    }
}
