/*
 * Draws the label text inside a button's row, as a three-argument lambda bound to a fixed kind.
 * Calling i casts its three arguments to a row scope, a composer and an int mask and passes them
 * to drawLabel. drawLabel checks the row scope for null, may return early depending on the mask
 * and the composer, and otherwise resolves a string resource and draws it as text. The four shared
 * static instances are what the composable holders in this package wrap.
 */
package app.editor;

import com.daltalin.writer.R;

import l0.y6_2;

import z.z0_2;

public final class ActionButtonContent extends g9.h_2 implements f9.f_2 {
    /**
     * Selects the label: 0 is delete, 2 is OK, and 1 or any other value is cancel.
     */
    public final int kind;

    public static final ActionButtonContent deleteButton = new ActionButtonContent(0);
    public static final ActionButtonContent cancelButton = new ActionButtonContent(1);
    public static final ActionButtonContent okButton = new ActionButtonContent(2);
    /**
     * Kind 3 has no case of its own, so it falls to the default branch and shows the same cancel
     * label as cancelButton.
     */
    public static final ActionButtonContent fallbackButton = new ActionButtonContent(3);

    public ActionButtonContent(int i) {
        // Passes 3 to the superclass, matching the three arguments that i receives.
        super(3);
        this.kind = i;
    }

    public final void drawLabel(z0_2 rowScope, n0.m_2 composer, int changed) {
        switch (kind) {
            case 0:
                w6.d_2.Y(rowScope, "$this$Button");
                // If the bits of changed under 0x51 equal 16 and B() returns true, P() is called
                // and the label is not drawn. For example, changed 16 gives 16 & 0x51 = 16, so the
                // early return is possible, while changed 17 gives 17 and the label is always
                // drawn.
                if ((changed & 0x51) == 16) {
                    n0.q_2 composerImpl = (n0.q_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return;
                    }
                }
                // The label is looked up through the composer on each draw, not cached in the
                // instance.
                String label = o1.s_2.Z(R.string.action_delete, composer);
                // Only the label and the composer carry values here; every other parameter is left
                // null, zero or false.
                y6_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            case 1:
                w6.d_2.Y(rowScope, "$this$Button");
                if ((changed & 0x51) == 16) {
                    n0.q_2 composerImpl = (n0.q_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return;
                    }
                }
                String label2 = o1.s_2.Z(R.string.action_cancel, composer);
                y6_2.b(label2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            case 2:
                w6.d_2.Y(rowScope, "$this$Button");
                if ((changed & 0x51) == 16) {
                    n0.q_2 composerImpl = (n0.q_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return;
                    }
                }
                String label3 = o1.s_2.Z(R.string.ok, composer);
                y6_2.b(label3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            default:
                w6.d_2.Y(rowScope, "$this$Button");
                if ((changed & 0x51) == 16) {
                    n0.q_2 composerImpl = (n0.q_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return;
                    }
                }
                String label4 = o1.s_2.Z(R.string.action_cancel, composer);
                y6_2.b(label4, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
        }
    }

    @Override
    public final Object i(Object p0, Object p1, Object p2) {
        // The same Unit value is returned for every kind, because the label itself is picked
        // inside drawLabel.
        kotlin.Unit unit = v8.m_2.a;
        switch (kind) {
            case 0:
                // Each branch makes the identical call, so adding a kind only needs a new case in
                // drawLabel.
                drawLabel((z0_2) p0, (n0.m_2) p1, ((Number) p2).intValue());
                return unit;
            case 1:
                drawLabel((z0_2) p0, (n0.m_2) p1, ((Number) p2).intValue());
                return unit;
            case 2:
                drawLabel((z0_2) p0, (n0.m_2) p1, ((Number) p2).intValue());
                return unit;
            default:
                drawLabel((z0_2) p0, (n0.m_2) p1, ((Number) p2).intValue());
                return unit;
        }
    }
}
