// Stand-in for androidx.compose.ui.text.font.FontWeight.Companion under a readable name:
// bodyWeight is Normal (400).
package fonts;

public final class Weights {
    public static final f2.m_2 bodyWeight = new f2.m_2(400);

    private Weights() {
    }
}
