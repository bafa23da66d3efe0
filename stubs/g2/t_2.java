// Stand-in for androidx.compose.ui.text.input.OffsetMapping under its obfuscated name (shape only,
// for dead code u/h_2.kt branch 2).
package g2;

public interface t_2 {
}
