// Stand-in for androidx.compose.runtime.ComposerImpl.CompositionContextImpl under its obfuscated
// name (shape only, for dead code compose/bridge/LayoutNodeCreator.kt).
package n0;

public abstract class o_2 extends u_2 {
}
