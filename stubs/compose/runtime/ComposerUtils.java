// Stand-in for androidx.compose.runtime.ComposerKt under a readable alias: updateChangedFlags is n0.s_2.n.
package compose.runtime;

public final class ComposerUtils {
    private ComposerUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return n0.s_2.n(flags);
    }
}
