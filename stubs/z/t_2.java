// Stand-in for androidx.compose.foundation.layout.ColumnKt under its obfuscated name:
// a(verticalArrangement, horizontalAlignment, composer) is columnMeasurePolicy.
package z;

public final class t_2 {
    private t_2() {
    }

    public static r1.j0 a(Object verticalArrangement, Object horizontalAlignment, n0.m_2 composer) {
        return new androidx.compose.foundation.layout.RowColumnMeasurePolicy(true, verticalArrangement, horizontalAlignment);
    }
}
