/*
 * Two-argument f9.e_2 that passes node.getTitle() with composer to y6_2.b, unless the changed
 * flags and B() lead to P() instead. The index field selects between case 0 and default, whose
 * bodies are identical.
 */
package app.settings;

import l0.y6_2;

public final class TextLambda extends g9.h_2 implements f9.e_2 {
    public final int index;
    public final OrderedEntry node;

    public TextLambda(final OrderedEntry node, final int index) {
        super(2);
        this.index = index;
        this.node = node;
    }

    @Override
    public final Object j(final Object o, final Object o2) {
        switch (this.index) {
            default: {
                // j() narrows the Number to int and forwards to invoke() whatever the index.
                this.invoke((n0.m_2) o, ((Number) o2).intValue());
                return v8.m_2.a;
            }
            case 0: {
                this.invoke((n0.m_2) o, ((Number) o2).intValue());
                return v8.m_2.a;
            }
        }
    }

    public final void invoke(final n0.m_2 composer, final int changed) {
        switch (this.index) {
            default: {
                // When changed masked by 0xB equals 0x2 and B() returns true, only P() runs. For
                // example, changed 0x6 masks to 0x2 and takes that path, while 0x3 masks to 0x3
                // and reaches y6_2.b.
                if ((changed & 0xB) == 0x2 && ((n0.q_2) composer).B()) {
                    ((n0.q_2) composer).P();
                }
                else {
                    // getTitle() is read again on each such call, so the text follows node's title
                    // at that moment.
                    y6_2.b(this.node.getTitle(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return;
            }
            case 0: {
                if ((changed & 0xB) == 0x2 && ((n0.q_2) composer).B()) {
                    ((n0.q_2) composer).P();
                }
                else {
                    y6_2.b(this.node.getTitle(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return;
            }
        }
    }
}
