package app.subscription;

import android.content.Context;

import java.util.List;

import billing.BillingResponse;
import billing.PurchasesListener;
import functions.Func1;
import screens.ScreenFunctions;
import util.Helpers;

/**
 * Listener of the in-app purchases query that PurchaseQueryListener starts when no subscription
 * matched: any in-app purchase marks the user subscribed, none clears the flag; then doAfterQuery
 * gets the answer. Like PurchaseQueryListener, other response codes do nothing.
 */
public final class InAppPurchaseListener implements PurchasesListener {
    public final Context context;
    public final Func1 doAfterQuery;

    // The int is the variant of the lambda group R8 made; only 0 is built.
    public InAppPurchaseListener(Context context, int variant, Func1 doAfterQuery) {
        this.context = context;
        this.doAfterQuery = doAfterQuery;
    }

    @Override
    public void onPurchases(BillingResponse billingResult, List purchases) {
        if (billingResult.responseCode != 0) {
            return;
        }
        if (purchases.isEmpty()) {
            Helpers.getPreferences(context).edit().putBoolean("com.daltalin.vault.key.has_subscription", false).apply();
            doAfterQuery.call(Boolean.FALSE);
        } else {
            ScreenFunctions.markSubscribed(context);
            doAfterQuery.call(Boolean.TRUE);
        }
    }
}
