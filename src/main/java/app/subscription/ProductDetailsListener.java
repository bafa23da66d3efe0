package app.subscription;

import android.content.Context;

import java.util.List;

import billing.BillingResponse;
import billing.PurchasesListener;

/**
 * BillingSetupListener's listener of the purchases query: PurchaseQueryListener under the name and
 * argument types that caller uses.
 */
public final class ProductDetailsListener implements PurchasesListener {
    private final PurchaseQueryListener listener;

    public ProductDetailsListener(Context context, e6.a_2 billingClient, List skus, f9.c_2 onSuccess, boolean inApp) {
        this.listener = new PurchaseQueryListener(context, billingClient, skus, onSuccess::n, inApp);
    }

    @Override
    public void onPurchases(BillingResponse billingResult, List purchases) {
        listener.onPurchases(billingResult, purchases);
    }
}
