// Stand-in for androidx.compose.runtime.RecomposeScopeImpl under its obfuscated name: returned by
// endRestartGroup, never null; d is the restart block the app stores. This stand-in recomposes
// the whole tree, so the block is kept but not needed.
package n0;

public final class v1_2 extends runtime.RestartScope {
    public f9.e_2 d;
}
