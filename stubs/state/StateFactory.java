// Stand-in for a class into which R8 merged static members of several libraries, under a readable
// name; also the base class of text.span.MarginSpan, so public, not final, with a no-arg
// constructor. Each part adds its members in its own section.
package state;

public class StateFactory {
    public StateFactory() {
    }

    // Kotlin stdlib: kotlin.io.CloseableKt.closeFinally (the end of a use block)
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    // Compose runtime

    // Updater.set (g5.f_2.U0)
    public static void setNodeProperty(n0.m_2 composer, Object value, Object setter) {
        g5.f_2.U0(composer, value, setter);
    }

    // Compose UI

    // HorizontalDivider(modifier, thickness, color): a full-width line (1 dp and the scheme's
    // outline-variant colour by default).
    public static void HorizontalDivider(Object modifier, float thickness, long color, n0.m_2 composer, int changed,
            int defaults) {
        Object mod = androidx.compose.ui.node.Emitter.given(defaults, 0) ? modifier : null;
        float height = androidx.compose.ui.node.Emitter.given(defaults, 1) ? thickness : 1f;
        long line = androidx.compose.ui.node.Emitter.given(defaults, 2) ? color
                : androidx.compose.ui.node.Emitter.colors(composer).outlineVariant;
        androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(
                androidx.compose.ui.CombinedModifier.combine(mod, androidx.compose.foundation.layout.c_2.a), height), line, null),
                composer);
    }
}
