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
}
