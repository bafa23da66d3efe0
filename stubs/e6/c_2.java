// Stand-in for com.android.billingclient.api.BillingClientStateListener under its obfuscated name:
// b(result) is onBillingSetupFinished, a() onBillingServiceDisconnected.
package e6;

public interface c_2 {
    void b(g_2 billingResult);

    void a();
}
