// Stand-in for androidx.compose.ui.node.ComposeUiNode under its obfuscated name: d is its
// Companion (the callers only null-check it).
package t1;

public final class l_2 {
    public static final k_2 d = new k_2();

    private l_2() {
    }
}
