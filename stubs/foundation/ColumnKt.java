// Stand-in for androidx.compose.foundation.layout.ColumnKt under a readable name (z.t_2).
package foundation;

public final class ColumnKt {
    private ColumnKt() {
    }

    public static r1.j0 columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment, n0.m_2 composer) {
        return z.t_2.a(verticalArrangement, horizontalAlignment, composer);
    }
}
