/*
 * Runs the three-argument lambda picked by id. Only id 10 has a case, and any other id throws
 * IllegalStateException. For id 10, the first argument, cast to z.r0_2, pads a layout modifier.
 * The composer builds one layout node from that modifier, and backupRestoreBody then draws inside
 * it with value as its BackupViewModel.
 */
package u;

import app.backup.BackupScreenKt;
import app.backup.BackupViewModel;

/**
 * R8 lambda group of app lambdas. Id 10: the backup screen Scaffold's content, a box padded by the
 * scaffold holding BackupScreenKt.backupRestoreBody.
 */
public final class e_2 extends g9.h_2 implements f9.f_2 {
    public final int id;
    /**
     * Held as Object; case 10 casts it to BackupViewModel, so a value of any other type fails
     * there with ClassCastException.
     */
    public final Object value;

    public e_2(int id, Object value) {
        super(3);
        this.id = id;
        this.value = value;
    }

    @Override
    public final Object i(Object p1, Object composer, Object changed) {
        switch (id) {
            // Backup
            case 10: {
                z.r0_2 padding = (z.r0_2) p1;
                n0.q_2 comp = (n0.q_2) composer;
                int dirty = ((Number) changed).intValue();
                // When changed carries no bits under mask 14 for the padding, bit 4 or bit 2 is
                // set from comp.g(padding).
                if ((dirty & 14) == 0) {
                    dirty |= comp.g(padding) ? 4 : 2;
                }
                // Example: changed 16 with comp.g false gives dirty 18, and 18 & 91 is 18. If
                // comp.B() then holds, the body returns after comp.P() and builds no node.
                if ((dirty & 91) == 18 && comp.B()) {
                    comp.P();
                    return v8.m_2.a;
                }
                z0.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.c, padding);
                comp.U(733328855);
                r1.j0 policy = z.o_2.c(z0.b_2.l, false, comp);
                comp.U(-1323940314);
                int count = comp.P;
                n0.p1_2 localMap = comp.p();
                t1.j_2 constructor = t1.k_2.b;
                v0.b_2 materialized = androidx.compose.ui.layout.a_2.i(paddedModifier);
                if (!(comp.a_3 instanceof n0.d_2)) {
                    v9.a0_2.M();
                    throw null;
                }
                comp.X();
                if (comp.O) {
                    comp.o(constructor);
                } else {
                    comp.i0();
                }
                g5.f_2.U0(comp, policy, t1.k_2.e);
                g5.f_2.U0(comp, localMap, t1.k_2.d);
                t1.i_2 nodeSetter = t1.k_2.f;
                if (comp.O || !w6.d_2.O(comp.K(), count)) {
                    n6.a_2.y(count, comp, count, nodeSetter);
                }
                a.b_2.y(0, materialized, new n0.i2_2(comp), comp, 2058660585);
                BackupScreenKt.backupRestoreBody((BackupViewModel) value, comp, 8);
                n6.a_2.D(comp, false, true, false, false);
                return v8.m_2.a;
            }
            default:
                // Example: id 3 throws with the message "u.e_2 id 3".
                throw new IllegalStateException("u.e_2 id " + id);
        }
    }
}
