// Stand-in for androidx.compose.ui.text.style.TextAlign under its obfuscated name: a value class
// (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
package l2;

public final class i_2 {
    public final int a;

    public i_2(int a) {
        this.a = a;
    }
}
