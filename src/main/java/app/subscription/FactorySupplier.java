/*
 * Zero-argument supplier that either builds the subscription view model factory or returns the
 * activity's model arguments, depending on index.
 */
package app.subscription;

import activity.HostActivity;

import functions.Func0;
import lambdas.ArityLambda;
import models.ModelArgs;

/**
 * Index 1 (SubscriptionActivity's) builds the subscription view model's factory: no in-app
 * products, one subscription per SubscriptionPeriod. The other indices return activity.modelArgs().
 */
public final class FactorySupplier extends ArityLambda implements Func0 {
    public final int index;
    public final HostActivity activity;

    public FactorySupplier(HostActivity activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    /**
     * Every case returns activity.modelArgs(), so the result does not depend on index.
     */
    public final ModelArgs args() {
        int index = this.index;
        HostActivity activity = this.activity;
        switch (index) {
            case 0:
                return activity.modelArgs();
            case 1:
                return activity.modelArgs();
            case 2:
                return activity.modelArgs();
            default:
                return activity.modelArgs();
        }
    }

    @Override
    public final Object call() {
        switch (this.index) {
            case 0:
                return args();
            case 1:
                return new SubscriptionViewModelFactory(((android.app.Activity) activity).getApplication(), java.util.Collections.emptyList(),
                        java.util.Arrays.asList("subscription_monthly", "subscription_quarterly", "subscription_yearly"));
            case 2:
                return args();
            default:
                return args();
        }
    }
}
