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
        // Code 1 maps to CANCELED. Code 0 with a non-empty list acknowledges each purchase.
        // Everything else, including 0 with a null or empty list, maps to FAILED.
        if (billingResult.b == 1) {
            state = PurchaseState.CANCELED;
        } else if (billingResult.b == 0 && purchases != null && !purchases.isEmpty()) {
            Iterator purchaseList = purchases.iterator();
            while(purchaseList.hasNext()) {
                Purchase purchase = (Purchase) purchaseList.next();

                w6.d_2.V(purchase);
                ea.c_2 purchaseData = purchase.c;
                // The "purchaseToken" lookup, itself defaulting to an empty string, is passed as
                // the default for the "token" lookup.
                String purchaseToken = purchaseData.l("token", purchaseData.l("purchaseToken", ""));
                if (purchaseToken == null) throw new IllegalArgumentException("Purchase token must be set");
                v3.u_2 request = new v3.u_2(2);
                request.b = purchaseToken;
                // Each purchase gets its own listener, whose a() receives that purchase's
                // acknowledge result.
                PurchaseUpdateListener listener = new PurchaseUpdateListener(model);

                // Acknowledge the purchase.
                final e6.a_2 billingClient = model.billingClient;
                // Every failure path logs through billingClient.f.k and reports to listener.a.
                // Because a() changes state only on code 0, these paths leave purchaseState
                // unchanged.
                if (!billingClient.a()) {
                    billingClient.f.k(c7.a_2.x1(2, 3, e6.u_2.j));
                    listener.a(e6.u_2.j);
                } else {
                    if (TextUtils.isEmpty(request.b)) {
                        com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Please provide a valid purchase token.");
                        billingClient.f.k(c7.a_2.x1(26, 3, e6.u_2.g));
                        listener.a(e6.u_2.g);
                    } else {
                        if (!billingClient.l) {
                            billingClient.f.k(c7.a_2.x1(27, 3, e6.u_2.b));
                            listener.a(e6.u_2.b);
                        } else {
                            // When h returns null, the result of f() is logged and reported
                            // instead.
                            if (billingClient.h(new e6.r_2(billingClient, request, listener, 1), 30000L, new m.j_2(billingClient, listener, 16), billingClient.d()) == null) {
                                e6.g_2 result = billingClient.f();
                                billingClient.f.k(c7.a_2.x1(25, 3, result));
                                listener.a(result);
                            }
                        }
                    }
                }
            }
            // Returns without setting purchaseState here. PURCHASED is set from a() once a result
            // with code 0 arrives.
            return;
        } else {
            state = PurchaseState.FAILED;
        }
        model.purchaseState.h(state);
    }

    /**
     * Acknowledge callback. On code 0, L0 is applied to subscriptionStatus, then purchaseState
     * becomes PURCHASED. Other codes change nothing.
     */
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
