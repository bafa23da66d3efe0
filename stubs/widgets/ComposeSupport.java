// Stand-in for Compose library members under a readable name; each part adds its members in its
// own section.
package widgets;

public final class ComposeSupport {
    private ComposeSupport() {
    }

    // Compose runtime

    public static void invalidApplier() {
        v9.a0_2.M();
    }

    // Compose UI

    // TextButton (v9.a0_2.b)
    public static void TextButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            n0.m_2 composer, int changed, int defaults) {
        v9.a0_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
                composer, changed, defaults);
    }
}
