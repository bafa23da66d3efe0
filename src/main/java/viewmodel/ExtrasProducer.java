package viewmodel;

import activity.HostActivity;

import functions.Func0;
import lambdas.ArityLambda;

/**
 * The extras producer of the activities' view models: every index returns the activity's default
 * creation extras.
 */
public final class ExtrasProducer extends ArityLambda implements Func0 {
    public final HostActivity activity;
    public final int index;

    public ExtrasProducer(HostActivity activity, int index) {
        super(0);
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final Object call() {
        return activity.modelArgs();
    }
}
