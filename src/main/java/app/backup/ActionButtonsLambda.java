/*
 * Builds one dialog button for the backup screen, chosen by variant. Each variant draws a button
 * through a0_2.b. The button's label content comes from a different BackupScreenSingletons field,
 * and its click action is a ChainLambda built from confirmAction and dismissAction. The j entry
 * point unboxes the flag word and forwards to actionButtons, which does the real dispatch.
 * BackupScreenKt creates variants 0 and 1 for the confirmation dialog and variant 2 for the file
 * name dialog. Both actions are fixed at construction.
 */
package app.backup;

import app.cursor.ChainLambda;

import k0.b0_2;

import n0.m_2;
import n0.q_2;

import v9.a0_2;

public final class ActionButtonsLambda extends g9.h_2 implements f9.e_2 {
    /**
     * Selects the branch in actionButtons: 0 builds ChainLambda mode 1, 1 builds mode 2, and any
     * other value builds mode 3.
     */
    public final int variant;
    /**
     * Both actions are passed to ChainLambda in every branch, and i() is asked about both to
     * decide whether the stored click action must be rebuilt.
     */
    public final f9.a_2 confirmAction;
    public final f9.a_2 dismissAction;

    public ActionButtonsLambda(f9.a_2 confirmAction, f9.a_2 dismissAction, int variant) {
        super(2);
        this.variant = variant;
        this.confirmAction = confirmAction;
        this.dismissAction = dismissAction;
    }

    /**
     * The flag word decides whether the button may be skipped. For changed = 2, 2 & 0xb is 2, so
     * the branch consults B() and returns after P() without building the button. For changed = 3,
     * 3 & 0xb is 3, so the button is built straight away.
     */
    public final void actionButtons(m_2 composer, int changed) {
        b0_2 empty = n0.l_2.l;
        int variant = this.variant;
        f9.a_2 dismissAction = this.dismissAction;
        f9.a_2 confirmAction = this.confirmAction;
        switch (variant) {
            case 0: {
                if ((changed & 0xb) == 2) {
                    q_2 skipComposer = (q_2) composer;
                    if (skipComposer.B()) {
                        skipComposer.P();
                        return;
                    }
                }
                q_2 q_2Var = (q_2) composer;
                q_2Var.U(1832052843);
                boolean changedState = q_2Var.i(confirmAction) | q_2Var.i(dismissAction);
                Object onClick = q_2Var.K();
                // The click action is reused from K() and replaced through f0() only when i()
                // returns true for either action or K() returned the sentinel held in empty.
                // Calling again with the same actions therefore keeps the same ChainLambda
                // instance.
                if (changedState || onClick == empty) {
                    onClick = new ChainLambda(confirmAction, dismissAction, 1);
                    q_2Var.f0(onClick);
                }
                f9.a_2 onClickAction = (f9.a_2) onClick;
                q_2Var.t(false);
                // The label content here is BackupScreenSingletons.e. The other branches differ
                // only in that field, the key passed to U and the ChainLambda mode.
                a0_2.b(onClickAction, null, false, null, null, null, null, null, null, BackupScreenSingletons.e, q_2Var, 805306368, 510);
                return;
            }
            case 1: {
                if ((changed & 0xb) == 2) {
                    q_2 skipComposer = (q_2) composer;
                    if (skipComposer.B()) {
                        skipComposer.P();
                        return;
                    }
                }
                q_2 q_2Var2 = (q_2) composer;
                q_2Var2.U(1832052611);
                boolean changedState2 = q_2Var2.i(confirmAction) | q_2Var2.i(dismissAction);
                Object onClick2 = q_2Var2.K();
                if (changedState2 || onClick2 == empty) {
                    onClick2 = new ChainLambda(confirmAction, dismissAction, 2);
                    q_2Var2.f0(onClick2);
                }
                f9.a_2 onClickAction2 = (f9.a_2) onClick2;
                q_2Var2.t(false);
                a0_2.b(onClickAction2, null, false, null, null, null, null, null, null, BackupScreenSingletons.f, q_2Var2, 805306368, 510);
                return;
            }
            default: {
                if ((changed & 0xb) == 2) {
                    q_2 skipComposer = (q_2) composer;
                    if (skipComposer.B()) {
                        skipComposer.P();
                        return;
                    }
                }
                q_2 q_2Var3 = (q_2) composer;
                q_2Var3.U(-497992697);
                boolean changedState3 = q_2Var3.i(confirmAction) | q_2Var3.i(dismissAction);
                Object onClick3 = q_2Var3.K();
                if (changedState3 || onClick3 == empty) {
                    onClick3 = new ChainLambda(confirmAction, dismissAction, 3);
                    q_2Var3.f0(onClick3);
                }
                f9.a_2 onClickAction3 = (f9.a_2) onClick3;
                q_2Var3.t(false);
                a0_2.b(onClickAction3, null, false, null, null, null, null, null, null, BackupScreenSingletons.i, q_2Var3, 805306368, 510);
                return;
            }
        }
    }

    @Override
    public final Object j(Object composer, Object nodeCount) {
        kotlin.Unit unit = v8.m_2.a;
        switch (this.variant) {
            case 0:
                actionButtons((m_2) composer, ((Number) nodeCount).intValue());
                return unit;
            case 1:
                actionButtons((m_2) composer, ((Number) nodeCount).intValue());
                return unit;
            default:
                actionButtons((m_2) composer, ((Number) nodeCount).intValue());
                return unit;
        }
    }
}
