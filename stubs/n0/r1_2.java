// Stand-in for androidx.compose.runtime.ProduceStateScope under its obfuscated name (shape only,
// for dead code u/*.kt): a MutableState.
package n0;

public interface r1_2 extends e1_2 {
}
