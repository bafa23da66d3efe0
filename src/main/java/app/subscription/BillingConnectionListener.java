/*
 * Feeds billing connection callbacks into the view model's connectionState. A result code of 0
 * sets CONNECTED and passes a new OnConnectedTask to g5.f_2.w0. Any other code sets FAILED, and a
 * disconnect sets DISCONNECTED.
 */
package app.subscription;

/** Tracks the billing client's connection state. */
public final class BillingConnectionListener implements e6.c_2
{
    public final SubscriptionViewModel viewModel;

    public BillingConnectionListener(SubscriptionViewModel viewModel) { this.viewModel = viewModel; }

    @Override
    public void b(e6.g_2 billingResult) {
        w6.d_2.Y(billingResult, "billingResult");
        // Only code 0 counts as success; every other code, including 1, ends in FAILED.
        if (billingResult.b == 0) {
            this.viewModel.connectionState.h(ConnectionState.CONNECTED);
            g5.f_2.w0(w6.d_2.J0(viewModel), null, 0, new OnConnectedTask(this.viewModel, null), 3);
        } else {
            this.viewModel.connectionState.h(ConnectionState.FAILED);
        }
    }

    /**
     * On the next render, SubscriptionScreen reacts to DISCONNECTED by running
     * ConnectBillingEffect, which reconnects.
     */
    @Override
    public void a() {
        this.viewModel.connectionState.h(ConnectionState.DISCONNECTED);
    }
}
