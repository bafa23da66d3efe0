// Stand-in for androidx.compose.foundation.layout.RowKt under a readable name (z.y0_2).
package foundation;

public final class RowKt {
    private RowKt() {
    }

    public static r1.j0 rowMeasurePolicy(Object horizontalArrangement, Object verticalAlignment, n0.m_2 composer) {
        return z.y0_2.a(horizontalArrangement, verticalAlignment, composer);
    }
}
