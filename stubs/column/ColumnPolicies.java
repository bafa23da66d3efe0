// Stand-in for androidx.compose.foundation.layout.ColumnKt under a readable name (z.t_2).
package column;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static r1.j0 create(Object verticalArrangement, Object horizontalAlignment, n0.m_2 composer) {
        return z.t_2.a(verticalArrangement, horizontalAlignment, composer);
    }
}
