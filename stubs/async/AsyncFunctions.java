// Stand-in for Compose library members under a readable name; each part adds its members in its
// own section.
package async;

public final class AsyncFunctions {
    private AsyncFunctions() {
    }

    // Compose runtime

    public static void invalidApplier() {
        v9.a0_2.M();
    }

    // LiveData.observeAsState(initial) (v9.a0_2)
    public static n0.e1_2 collectState(androidx.lifecycle.LiveData<?> data, Object initial, n0.m_2 composer) {
        return v9.a0_2.observeAsState(data, initial, composer);
    }

    // Compose UI

    // Button (v9.a0_2.b)
    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            n0.m_2 composer, int changed, int defaults) {
        v9.a0_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
                composer, changed, defaults);
    }
}
