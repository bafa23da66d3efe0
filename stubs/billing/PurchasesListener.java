// Stand-in for com.android.billingclient.api.PurchasesResponseListener under the app's readable name.
package billing;

import java.util.List;

public interface PurchasesListener {
    void onPurchases(BillingResponse billingResult, List purchases);
}
