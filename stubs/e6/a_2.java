// Stand-in for com.android.billingclient.api.BillingClientImpl under its obfuscated name (an alias of
// billing.BillingConnection): b(params, listener) is queryPurchasesAsync.
package e6;

public class a_2 extends billing.BillingConnection {
    public a_2(android.content.Context context, n_2 purchasesUpdatedListener) {
        super(context, purchasesUpdatedListener);
    }

    public final void b(v3.u_2 params, billing.PurchasesListener listener) {
        queryPurchases(params, listener);
    }
}
