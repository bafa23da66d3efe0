// Stand-in for Compose library members under a readable name; each part adds its members in its
// own section.
package layoututil;

public final class LayoutFunctions {
    private LayoutFunctions() {
    }

    // Compose runtime

    // = n6.a_2.y: the tail of Updater.set(compositeKeyHash, SetCompositeKeyHash)
    public static void applyKeyHash(int rememberedHash, n0.m_2 composer, int hash, Object setter) {
        androidx.compose.runtime.OutlinedCalls.setKeyHash(rememberedHash, composer, hash, setter);
    }

    // Compose UI

    // ColumnScope/RowScope.weight (n6.a_2.Q)
    public static z0.q_2 weight(Object modifier, float weight) {
        return androidx.compose.foundation.layout.LayoutWeightElement.weight(modifier, weight);
    }
}
