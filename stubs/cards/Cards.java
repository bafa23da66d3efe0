// Stand-in for androidx.compose.material3.CardKt under a readable name (y4.h0_2.a).
package cards;

public final class Cards {
    private Cards() {
    }

    public static void card(Object modifier, Object shape, Object colors, Object elevation, Object border, Object content,
            n0.m_2 composer, int changed, int defaults) {
        y4.h0_2.a(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }
}
