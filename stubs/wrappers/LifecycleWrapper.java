// Stand-in for a lifecycle helper under a readable name (shape only: compat.support.CompatHelpers'
// wrapLifecycle, which nothing calls): the owner with its view-model store.
package wrappers;

public final class LifecycleWrapper {
    public final androidx.lifecycle.LifecycleOwner owner;
    public final androidx.lifecycle.ViewModelStore store;

    public LifecycleWrapper(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.ViewModelStore store) {
        this.owner = owner;
        this.store = store;
    }
}
