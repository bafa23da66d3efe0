package platform;

import com.daltalin.subscription.SubscriptionActivity;

/** Closes the subscription pages once the purchase is done (their close event). */
public final class IndexedAction extends g9.h_2 implements f9.a_2 {
    public final SubscriptionActivity activity;

    // The int is the variant of the lambda group R8 made; only 14 is built.
    public IndexedAction(int variant, SubscriptionActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object c() {
        activity.finish();
        return v8.m_2.a;
    }
}
