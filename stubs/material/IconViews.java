// Stand-in for androidx.compose.material3.IconKt under a readable name (l0.u2_2).
package material;

public final class IconViews {
    private IconViews() {
    }

    public static void icon(j1.e_2 imageVector, String contentDescription, Object modifier, long tint, n0.m_2 composer,
            int changed, int defaults) {
        l0.u2_2.b(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
