// Stand-in for androidx.compose.runtime.saveable.SaveableStateHolder under its obfuscated name
// (shape only, for dead code u/h_2.kt branch 1).
package w0;

public interface e_2 {
}
