// Stand-in for androidx.compose.ui.text.font.FontWeight under its obfuscated name: q is Bold
// (700). fonts.Weights names another constant.
package f2;

public final class m_2 {
    public static final m_2 q = new m_2(700);

    public final int weight;

    public m_2(int weight) {
        this.weight = weight;
    }
}
