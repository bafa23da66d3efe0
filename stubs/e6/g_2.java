// Stand-in for com.android.billingclient.api.BillingResult under its obfuscated name (an alias of
// billing.BillingResponse): b is the response code.
package e6;

public final class g_2 extends billing.BillingResponse {
    public final int b;

    public g_2(int responseCode) {
        super(responseCode);
        this.b = responseCode;
    }
}
