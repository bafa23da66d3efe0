// Stand-in for androidx.compose.material3.TextKt under its obfuscated name: b is Text(String),
// shown as a TextView (colour, size in sp, bold weight, alignment, max lines; the other styling
// is not drawn). material.TextKt and material.TextViews hand on to it.
package l0;

import android.view.Gravity;

import androidx.compose.ui.node.Emitter;
import androidx.compose.ui.node.WidgetNodes;

public final class y6_2 {
    private y6_2() {
    }

    /**
     * Unlike Material3 Text, style, font style and family, spacing, decoration, line height,
     * overflow, softWrap, minLines and onTextLayout are ignored; an unset colour uses onSurface,
     * not LocalContentColor.
     */
    public static void b(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, n0.m_2 composer, int changed,
            int changed1, int defaults) {
        Object mod = Emitter.given(defaults, 1) ? modifier : null;
        long shown = Emitter.given(defaults, 2) && androidx.compose.ui.graphics.a_2.isSpecified(color)
                ? color : Emitter.colors(composer).onSurface;
        float size = Emitter.given(defaults, 3) ? h1.f_2.sp(fontSize) : Float.NaN;
        boolean bold = Emitter.given(defaults, 5) && fontWeight instanceof f2.m_2 && ((f2.m_2) fontWeight).weight >= 600;
        int gravity = Emitter.given(defaults, 9) && textAlign instanceof l2.i_2 ? gravity(((l2.i_2) textAlign).a) : -1;
        int lines = Emitter.given(defaults, 13) ? maxLines : Integer.MAX_VALUE;
        Emitter.node(composer, 1510893284, WidgetNodes.TextNode::new, node -> {
            node.modifier = mod;
            node.text = text == null ? "" : text;
            node.color = androidx.compose.ui.graphics.a_2.toArgb(shown);
            node.sizeSp = size;
            node.bold = bold;
            node.gravity = gravity;
            node.maxLines = lines;
        }, null);
    }

    private static int gravity(int align) {
        switch (align) {
            case 1:
                return Gravity.LEFT;
            case 2:
                return Gravity.RIGHT;
            case 3:
                return Gravity.CENTER_HORIZONTAL;
            case 6:
                return Gravity.END;
            // Justify falls to START here, where Compose justifies the lines.
            default:
                return Gravity.START;
        }
    }
}
