/*
 * Handles the result of a purchases query. On a successful response it gathers the strings from
 * each returned purchase's a() and looks for one that is in skus. A match marks the user
 * subscribed and reports true to doAfterQuery. With no match and inApp set, it chains a second
 * query for in-app purchases and hands doAfterQuery to InAppPurchaseListener. With no match and
 * inApp unset, it stores false under the subscription preference and reports false.
 */
package app.subscription;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import billing.BillingConnection;
import billing.BillingResponse;
import billing.PurchasesListener;
import collections.CollectionFunctions;
import functions.Func1;
import params.QueryParams;
import screens.ScreenFunctions;
import util.Helpers;

public final class PurchaseQueryListener implements PurchasesListener {
    public final Context context;
    public final Func1 doAfterQuery;
    public final boolean inApp;
    public final List skus;
    public final BillingConnection billingClient;

    public PurchaseQueryListener(Context context, BillingConnection billingClient, List skus, Func1 doAfterQuery, boolean inApp) {
        this.context = context;
        this.doAfterQuery = doAfterQuery;
        this.inApp = inApp;
        this.skus = skus;
        this.billingClient = billingClient;
    }

    @Override
    public final void onPurchases(BillingResponse billingResult, List purchases) {
        Helpers.requireParam(billingResult, "billingResult");
        Helpers.requireParam(purchases, "purchases");
        // Only response code 0 is handled; any other code returns without calling doAfterQuery or
        // touching preferences.
        if (billingResult.responseCode == 0) {
            ArrayList products = new ArrayList<>();
            Iterator iterator = purchases.iterator();
            while (iterator.hasNext()) {
                CollectionFunctions.addAll(((Purchase) iterator.next()).a(), products);
            }
            Iterator productIterator = products.iterator();
            Boolean subscribed;
            // Looks for any purchased product among the known SKUs
            while (true) {
                if (!productIterator.hasNext()) {
                    // This point is reached once no collected string matched, including when
                    // purchases is empty. With inApp set, the final result is left to
                    // InAppPurchaseListener and nothing is written here.
                    if (this.inApp) {
                        // The builder's product type is set to "inapp" and then copied into a new
                        // QueryParams for the query.
                        QueryParams builder = new QueryParams(3);
                        builder.productType = "inapp";
                        this.billingClient.queryPurchases(new QueryParams(builder), new InAppPurchaseListener(this.context, 0, this.doAfterQuery));
                        return;
                    }
                    SharedPreferences preferences = Helpers.getPreferences(this.context);
                    Helpers.requireNonNull(preferences);
                    SharedPreferences.Editor editor = preferences.edit();
                    // A false is written so that an earlier stored true does not persist after a
                    // query finds no subscription.
                    editor.putBoolean("com.daltalin.vault.key.has_subscription", false);
                    editor.apply();
                    subscribed = Boolean.FALSE;
                    break;
                }
                // contains uses equals, so a string must match a sku exactly, and the first match
                // ends the search.
                if (this.skus.contains((String) productIterator.next())) {
                    ScreenFunctions.markSubscribed(this.context);
                    subscribed = Boolean.TRUE;
                    break;
                }
            }
            // On this path the callback runs once with the boolean result.
            this.doAfterQuery.call(subscribed);
        }
    }
}
