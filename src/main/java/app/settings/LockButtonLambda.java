/*
 * Three-argument f9.f_2 whose index selects one of three bodies; only index 0 produces output, and
 * the shared instance built at class load uses index 0. i() casts its arguments and forwards them
 * to invoke() in every case, always returning v8.m_2.a.
 */
package app.settings;

import app.ui.ComposeHelpers;

import com.daltalin.writer.R;

import l0.y6_2;

public final class LockButtonLambda extends g9.h_2 implements f9.f_2 {
    public static final LockButtonLambda instance;
    public final int index;

    public LockButtonLambda(int index) {
        super(3);
        this.index = index;
    }

    @Override
    public final Object i(final Object object, final Object object2, final Object object3) {
        switch (this.index) {

            case 0: {
                this.invoke((z.z0_2) object, (n0.m_2) object2, ((Number) object3).intValue());
                return v8.m_2.a;
            }
            case 1: {
                this.invoke((z.z0_2) object, (n0.m_2) object2, ((Number) object3).intValue());
                return v8.m_2.a;
            }
            default: {
                this.invoke((z.z0_2) object, (n0.m_2) object2, ((Number) object3).intValue());
                return v8.m_2.a;
            }
        }
    }

    // Index 0 draws the lock-screen button label; the other indices are empty slots.
    public final void invoke(final z.z0_2 scope, final n0.m_2 composerScope, final int changed) {
        switch (this.index) {
            case 0: {
                ComposeHelpers.checkNotNullParameter(scope, "$this$Button");
                // When changed masked with 0x51 equals exactly 0x10 and B() returns true, only P()
                // runs. For example, changed 0x12 masks to 0x10 and takes this branch, while 0x11
                // masks to 0x11 and reaches y6_2.b.
                if ((changed & 0x51) == 0x10 && ((n0.q_2) composerScope).B()) {
                    ((n0.q_2) composerScope).P();
                    return;
                }
                // The string that o1.s_2.Z yields for R.string.action_set_lock_screen is passed to
                // y6_2.b together with composerScope.
                y6_2.b(o1.s_2.Z(R.string.action_set_lock_screen, composerScope), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerScope, 0, 0, 131070);
                return;
            }
            case 1: {
                ComposeHelpers.checkNotNullParameter(scope, "$this$null");
                // Cases 1 and default run the same masked check as case 0 but emit nothing on
                // either branch.
                if ((changed & 0x51) == 0x10 && ((n0.q_2) composerScope).B()) {
                    ((n0.q_2) composerScope).P();
                }
                return;
            }
            default: {
                ComposeHelpers.checkNotNullParameter(scope, "$this$null");
                if ((changed & 0x51) == 0x10 && ((n0.q_2) composerScope).B()) {
                    ((n0.q_2) composerScope).P();
                }
                return;
            }
        }
    }

    static {
        // Index 0 is the only one given a shared instance, and ComposableSingletons wraps it.
        instance = new LockButtonLambda(0);
    }
}
