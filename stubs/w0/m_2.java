// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry under its obfuscated name
// (shape only, for dead code compose/bridge/LayoutNodeCreator.kt).
package w0;

public interface m_2 {
}
