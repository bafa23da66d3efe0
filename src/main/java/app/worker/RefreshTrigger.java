/*
 * Callable object that, when invoked through c(), asks its WorkerViewModel to refresh with
 * isSuspendCall set to true. equals and hashCode are derived from the wrapped view model together
 * with fixed values, so two triggers built around the same view model are meant to match.
 */
package app.worker;

import g9.v_2;

import java.io.Serializable;

public final class RefreshTrigger implements f9.a_2, g9.e_2, Serializable {
    public final Object viewModel;

    public RefreshTrigger(WorkerViewModel workerViewModel) {
        this.viewModel = workerViewModel;
    }

    public final boolean sameAs(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefreshTrigger)) {
            return false;
        }
        RefreshTrigger refreshTrigger = (RefreshTrigger) other;
        refreshTrigger.getClass();
        return w6.d_2.O(this.viewModel, refreshTrigger.viewModel) && w6.d_2.O(WorkerViewModel.class, WorkerViewModel.class);
    }

    public final int computeHash() {
        Object obj = this.viewModel;
        // A null viewModel contributes 0, and every other term is a fixed constant folded in with
        // factor 31, so the hash varies only with the view model.
        return ((((WorkerViewModel.class.hashCode() + ((obj != null ? obj.hashCode() : 0) * 31)) * 31 + 3327206) * 31 + 1844275173) * 31 + 1237) * 961;
    }

    @Override
    public final Object c() {
        WorkerViewModel workerViewModel = (WorkerViewModel) this.viewModel;
        int i = WorkerViewModel.IDLE_STATE;
        workerViewModel.refresh(true);
        return v8.m_2.a;
    }

    @Override
    public final int e() {
        return 0;
    }

    public final boolean equals(Object obj) {
        return sameAs(obj);
    }

    public final int hashCode() {
        return computeHash();
    }

    public final String toString() {
        return v_2.a(this);
    }
}
