// Stand-in for androidx.compose.runtime.EffectsKt and ComposerKt under a readable alias of n0.s_2.
package runtime;

public final class Effects {
    private Effects() {
    }

    public static void launchedEffect(Object key, Object block, n0.m_2 composer) {
        n0.s_2.c(key, block, composer);
    }

    public static int updateChangedFlags(int flags) {
        return n0.s_2.n(flags);
    }
}
