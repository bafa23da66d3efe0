/*
 * Draws the icon of subject, cast to Alignment, through l0.u2_2.b; j never reads id. alignmentIcon
 * builds each vector and caches it in a static field per alignment, so later calls reuse it. Any
 * value but CENTER or RIGHT, null included, gets the left icon and its name.
 */
package u;

import java.util.ArrayList;

import style.Alignment;

/**
 * App composable lambdas that R8 merged into one class, chosen by id: 14 draws the icon of a
 * paragraph alignment button (Material Filled.FormatAlignLeft, FormatAlignCenter or
 * FormatAlignRight).
 */
public final class f_2 extends g9.h_2 implements f9.e_2 {
    private static j1.e_2 leftIcon;
    private static j1.e_2 centerIcon;
    private static j1.e_2 rightIcon;

    public final int id;
    public final Object subject;

    public f_2(int id, Object subject) {
        super(2);
        this.id = id;
        this.subject = subject;
    }

    @Override
    public Object j(Object composer, Object changed) {
        n0.q_2 composerImpl = (n0.q_2) composer;
        // Example: changed 2 gives 2 & 11 = 2, so when composerImpl.B() holds, j returns without
        // drawing.
        if ((((Number) changed).intValue() & 11) == 2 && composerImpl.B()) {
            composerImpl.P();
            return v8.m_2.a;
        }
        l0.u2_2.b(alignmentIcon((Alignment) subject), null, null, 0L, composerImpl, 48, 12);
        return v8.m_2.a;
    }

    /** Five bars, 2 units high, 4 apart; the short ones (12 wide) sit by the alignment. */
    private static j1.e_2 alignmentIcon(Alignment alignment) {
        j1.e_2 cached = alignment == Alignment.CENTER ? centerIcon : alignment == Alignment.RIGHT ? rightIcon : leftIcon;
        if (cached != null) {
            return cached;
        }
        // Short bars run 12 units from shortStart: 6..18 for CENTER, 9..21 for RIGHT and 3..15 for
        // left, against 3..21 for the long bars.
        float shortStart = alignment == Alignment.CENTER ? 6.0f : alignment == Alignment.RIGHT ? 9.0f : 3.0f;
        j1.d_2 builder = new j1.d_2(alignment == Alignment.CENTER ? "Filled.FormatAlignCenter"
                : alignment == Alignment.RIGHT ? "Filled.FormatAlignRight" : "Filled.FormatAlignLeft", false);
        g.q0_2 path = new g.q0_2(32);
        for (int bar = 0; bar < 5; bar++) {
            // Bars 1 and 3 are short, and the bar tops fall at y 3, 7, 11, 15 and 19.
            boolean isShort = bar % 2 == 1;
            path.C(isShort ? shortStart : 3.0f, 3.0f + 4 * bar);
            path.z(isShort ? 12.0f : 18.0f);
            path.J(2.0f);
            path.z(isShort ? -12.0f : -18.0f);
            path.o();
        }
        j1.d_2.a(builder, (ArrayList) path.m_3, j1.z_2.a, new f1.k0_2(f1.r_2.b));
        j1.e_2 icon = builder.b();
        // Stored in the same field the lookup above reads, so the next call for this alignment
        // returns it.
        if (alignment == Alignment.CENTER) {
            centerIcon = icon;
        } else if (alignment == Alignment.RIGHT) {
            rightIcon = icon;
        } else {
            leftIcon = icon;
        }
        return icon;
    }
}
