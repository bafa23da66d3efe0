// Stand-in for com.android.billingclient.api.BillingResult under the app's readable name.
package billing;

public class BillingResponse {
    public final int responseCode;

    public BillingResponse(int responseCode) {
        this.responseCode = responseCode;
    }
}
