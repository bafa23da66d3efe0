// Stand-in for androidx.compose.runtime.CompositionContext under its obfuscated name (shape only,
// for dead code compose/bridge/LayoutNodeCreator.kt).
package n0;

public abstract class u_2 {
}
