// Stand-in for androidx.compose.ui.layout.LayoutKt under its obfuscated name: i(modifier) is
// materializerOf, a composable lambda of (SkippableUpdater, composer, changed) that sets the
// modifier on the node being emitted (Updater.set).
package androidx.compose.ui.layout;

public final class a_2 {
    private a_2() {
    }

    public static v0.b_2 i(Object modifier) {
        return new v0.b_2(-1586257396, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (updater, composer, changed) -> {
            g5.f_2.U0((n0.m_2) composer, modifier, t1.k_2.MODIFIER);
            return kotlin.Unit.INSTANCE;
        }, true);
    }
}
