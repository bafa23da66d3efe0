/*
 * Turns purchase update callbacks into the view model's purchaseState and acknowledges purchases
 * through the view model's billing client. Code 1 sets CANCELED. Code 0 with at least one purchase
 * sends one acknowledge request per purchase and returns without setting a state. Anything else,
 * including code 0 with a null or empty list, sets FAILED. Each acknowledgement reply goes to a()
 * on a fresh listener; on code 0 that passes subscriptionStatus to c7.a_2.L0 and then sets
 * PURCHASED.
 */
package app.subscription;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;

import java.util.Iterator;
import java.util.List;

/**
 * Receives purchase updates and acknowledges each purchase.
 */
public final class PurchaseUpdateListener implements e6.n_2
{
    public final SubscriptionViewModel viewModel;

    public PurchaseUpdateListener(SubscriptionViewModel viewModel) { this.viewModel = viewModel; }

    @Override
    public void c(e6.g_2 billingResult, List purchases) {
        w6.d_2.Y(billingResult, "billingResult");
        SubscriptionViewModel model = this.viewModel;
        PurchaseState state;
        if (billingResult.b == 1) {
            state = PurchaseState.CANCELED;
        } else if (billingResult.b == 0 && purchases != null && !purchases.isEmpty()) {
            Iterator purchaseList = purchases.iterator();
            while(purchaseList.hasNext()) {
                Purchase purchase = (Purchase) purchaseList.next();

                w6.d_2.V(purchase);
                ea.c_2 purchaseData = purchase.c;
                // The token is looked up under "token", with the "purchaseToken" lookup as the
                // fallback argument. A null result throws out of the loop, so purchases after it
                // are not acknowledged.
                String purchaseToken = purchaseData.l("token", purchaseData.l("purchaseToken", ""));
                if (purchaseToken == null) throw new IllegalArgumentException("Purchase token must be set");
                v3.u_2 request = new v3.u_2(2);
                request.b = purchaseToken;
                PurchaseUpdateListener listener = new PurchaseUpdateListener(model);

                // Acknowledge the purchase.
                model.billingClient.acknowledgePurchase(request, listener::a);
            }
            // purchaseState stays unchanged until an acknowledgement arrives, and an
            // acknowledgement with a nonzero code sets no state at all.
            return;
        } else {
            state = PurchaseState.FAILED;
        }
        model.purchaseState.h(state);
    }

    public final void a(e6.g_2 billingResult) {
        SubscriptionViewModel model = this.viewModel;
        w6.d_2.Y(model, "this$0");
        w6.d_2.Y(billingResult, "billingResult");
        if (billingResult.b == 0) {
            c7.a_2.L0(model.subscriptionStatus);
            model.purchaseState.h(PurchaseState.PURCHASED);
        }
    }
}
