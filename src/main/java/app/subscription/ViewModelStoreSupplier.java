/*
 * Zero-argument supplier that returns either the activity's view model store or its view model
 * provider, chosen by index. Indices 1 and 4 return activity.modelProvider(). Every other index
 * goes through store(). call returns Object, so a caller must know from the index whether it
 * receives an h1_2 store or an e1_2 provider.
 */
package app.subscription;

import activity.HostActivity;

import androidx.lifecycle.e1_2;
import androidx.lifecycle.h1_2;

import functions.Func0;
import lambdas.ArityLambda;

public final class ViewModelStoreSupplier extends ArityLambda implements Func0 {
    public final int index;
    public final HostActivity activity;

    public ViewModelStoreSupplier(HostActivity activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    /**
     * Every branch returns activity.modelStore(), so the result does not depend on index.
     */
    public final h1_2 store() {
        int index = this.index;
        HostActivity activity = this.activity;
        switch (index) {
            case 0:
                return activity.modelStore();
            case 2:
                return activity.modelStore();
            case 3:
                return activity.modelStore();
            default:
                return activity.modelStore();
        }
    }

    @Override
    public final Object call() {
        HostActivity activity = this.activity;
        int index = this.index;
        switch (index) {
            case 0:
                return store();
            case 1:
                {
                    e1_2 provider;
                    // This inner switch runs only with index 1 or 4, and both of its arms call
                    // modelProvider, so the result is the same either way.
                    switch (index) {
                        case 1:
                            provider = activity.modelProvider();
                            break;
                        default:
                            provider = activity.modelProvider();
                            break;
                    }
                    return provider;
                }
            case 2:
                return store();
            case 3:
                return store();
            case 4:
                {
                    e1_2 provider;
                    switch (index) {
                        case 1:
                            provider = activity.modelProvider();
                            break;
                        default:
                            provider = activity.modelProvider();
                            break;
                    }
                    return provider;
                }
            default:
                // Index 0, 2, 3 and any index other than 1 and 4 end here and return the store.
                return store();
        }
    }
}
