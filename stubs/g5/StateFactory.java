// Stand-in for the merged class g5.f_2 under a readable alias; each part adds its members in its
// own section.
package g5;

public final class StateFactory {
    private StateFactory() {
    }

    // Kotlin stdlib: kotlin.io.CloseableKt.closeFinally (the end of a use block)
    public static void P(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    // Compose runtime (delegating to g5.f_2)

    public static v0.b_2 T(n0.m_2 composer, int key, Object block) {
        return f_2.T(composer, key, block);
    }

    public static void U0(n0.m_2 composer, Object value, Object setter) {
        f_2.U0(composer, value, setter);
    }

    public static n0.e1_2 B0(Object value, Object policy) {
        return f_2.B0(value, policy);
    }

    // Compose UI: material icon caches (the callers build the vectors on first use)
    public static j1.e_2 underlineIcon;
    public static j1.e_2 increaseIndentIcon;
}
