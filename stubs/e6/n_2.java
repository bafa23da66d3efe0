// Stand-in for com.android.billingclient.api.PurchasesUpdatedListener under its obfuscated name:
// c(result, purchases) is onPurchasesUpdated.
package e6;

import java.util.List;

public interface n_2 {
    void c(g_2 billingResult, List purchases);
}
