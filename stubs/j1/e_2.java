// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under its obfuscated name: only its
// name (a, e.g. "Filled.FormatBold") is kept; nothing is drawn.
package j1;

public final class e_2 {
    public final String a;

    e_2(String name) {
        this.a = name;
    }
}
