package app.subscription;

import com.daltalin.subscription.SubscriptionActivity;

/** Closes the subscription pages when their host is closed with nothing to go back to. */
public final class DismissLambda extends g9.h_2 implements f9.a_2 {
    public final SubscriptionActivity activity;

    // The int is the variant of the lambda group R8 made; only 0 is built.
    public DismissLambda(SubscriptionActivity activity, int variant) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object c() {
        activity.finish();
        return v8.m_2.a;
    }
}
