/*
 * View model that starts a refresh as soon as it is built. Each refresh request launches a
 * RefreshCoroutine in the supplied scope unless d() already reports a LoadingState.
 */
package app.worker;

import android.app.Application;

import androidx.lifecycle.f0_2;

import common.LoadingState;

import v9.g0_2;
import v9.z_2;

public final class WorkerViewModel extends f0_2 {
    public static final int IDLE_STATE = 0;
    public final Application application;
    public final z_2 scope;
    public final f9.e_2 action;

    public WorkerViewModel(Application application, z_2 scope, f9.e_2 action) {
        w6.d_2.Y(application, "application");
        w6.d_2.Y(scope, "scope");
        this.application = application;
        this.scope = scope;
        this.action = action;
        // Called from the constructor, so the first refresh begins before any caller can request
        // one.
        refresh(true);
    }

    /**
     * synchronized so the LoadingState check and the call to j cannot interleave between threads.
     * With isSuspendCall false, j is not called before the launch.
     */
    public final synchronized void refresh(boolean isSuspendCall) {
        // A run is already in progress
        if (d() instanceof LoadingState) {
            return;
        }
        if (isSuspendCall) {
            j(LoadingState.INSTANCE);
        }
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = g0_2.a;
        g5.f_2.w0(this.scope, aa.o_2.a_3, 0, new RefreshCoroutine(this, isSuspendCall, null), 2);
    }
}
