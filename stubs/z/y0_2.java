// Stand-in for androidx.compose.foundation.layout.RowKt under its obfuscated name:
// a(horizontalArrangement, verticalAlignment, composer) is rowMeasurePolicy.
package z;

public final class y0_2 {
    private y0_2() {
    }

    public static r1.j0 a(Object horizontalArrangement, Object verticalAlignment, n0.m_2 composer) {
        return new androidx.compose.foundation.layout.RowColumnMeasurePolicy(false, horizontalArrangement, verticalAlignment);
    }
}
