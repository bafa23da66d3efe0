/*
 * j binds a copy to the same view model through p, runs its body r at once and returns v8.m_2.a
 * regardless. r asks the billing client for purchases of type "subs", handing the answer to a
 * PurchaseQueryListener built from the view model's status, client and subscription ids.
 */
package app.subscription;

import params.QueryParams;

/**
 * Launched once billing has connected: asks for the user's subscriptions, so that
 * PurchaseQueryListener brings the stored subscription flag in step with them.
 */
public final class OnConnectedTask extends a9.i_2 implements f9.e_2 {
    public final SubscriptionViewModel viewModel;

    public OnConnectedTask(SubscriptionViewModel viewModel, y8.e_2 cont) {
        super(2, cont);
        this.viewModel = viewModel;
    }

    @Override
    public Object j(Object p1, Object p2) {
        OnConnectedTask task = (OnConnectedTask) p((v9.z_2) p1, (y8.e_2) p2);
        task.r(v8.m_2.a);
        return v8.m_2.a;
    }

    @Override
    public final y8.e_2 p(Object value, y8.e_2 cont) {
        return new OnConnectedTask(this.viewModel, cont);
    }

    @Override
    public Object r(Object value) {
        f6.a_2.p0(value);
        SubscriptionViewModel model = this.viewModel;
        QueryParams builder = new QueryParams(3);
        // The type is set on builder before new QueryParams(builder) is made from it.
        builder.productType = "subs";
        model.billingClient.queryPurchases(new QueryParams(builder), new PurchaseQueryListener(model.subscriptionStatus,
                model.billingClient, model.subscriptionIds, IgnoreBooleanLambda.instance::n, !model.productIds.isEmpty()));
        return v8.m_2.a;
    }
}
