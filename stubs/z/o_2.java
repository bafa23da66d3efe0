// Stand-in for androidx.compose.foundation.layout.BoxKt under its obfuscated name:
// c(alignment, propagateMinConstraints, composer) is rememberBoxMeasurePolicy.
package z;

public final class o_2 {
    private o_2() {
    }

    public static r1.j0 c(Object alignment, boolean propagateMinConstraints, n0.m_2 composer) {
        return new androidx.compose.foundation.layout.BoxMeasurePolicy(alignment);
    }
}
