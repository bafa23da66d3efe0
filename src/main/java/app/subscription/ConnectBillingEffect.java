/*
 * Effect body that calls viewModel.connectBilling(). SubscriptionScreen launches it while
 * connectionState is DISCONNECTED. p builds a fresh copy bound to a new continuation, and j builds
 * one that way and immediately runs its r.
 */
package app.subscription;

public final class ConnectBillingEffect extends a9.i_2 implements f9.e_2
{
    public final SubscriptionViewModel viewModel;

    public ConnectBillingEffect(SubscriptionViewModel viewModel, y8.e_2 cont) {
        super(2, cont);
        this.viewModel = viewModel;
    }

    @Override
    public Object j(Object p1, Object p2) {
        ConnectBillingEffect effect = (ConnectBillingEffect) p((v9.z_2) p1, (y8.e_2) p2);
        effect.r(v8.m_2.a);
        return v8.m_2.a;
    }

    @Override
    public final y8.e_2 p(Object value, y8.e_2 cont) {
        return new ConnectBillingEffect(this.viewModel, cont);
    }

    @Override
    public Object r(Object value) {
        f6.a_2.p0(value);
        this.viewModel.connectBilling();
        return v8.m_2.a;
    }
}
