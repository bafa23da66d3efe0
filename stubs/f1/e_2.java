// Stand-in for androidx.compose.ui.text.font.FontFamily under its obfuscated name (shape only: the
// type of compat.support.CompatHelpers.emojiFontFamily, which nothing sets).
package f1;

public final class e_2 {
    private e_2() {
    }
}
