package app.subscription;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.f0_2;

import java.util.List;

/**
 * The subscription pages' view model: the billing client, its connection, the selected period and
 * the state of the purchase flow. productIds are in-app products, subscriptionIds the
 * subscriptions, one per SubscriptionPeriod in its order.
 */
public final class SubscriptionViewModel extends androidx.lifecycle.a1_2 {
    /** The application, whose preferences hold the subscription flag (c7.a_2.L0 sets it). */
    public final Application subscriptionStatus;
    public final List productIds;
    public final List subscriptionIds;
    public final e6.a_2 billingClient;
    public final f0_2<ConnectionState> connectionState = new f0_2<>(ConnectionState.DISCONNECTED);
    /** No value until a purchase flow starts; the paywall then reads PURCHASING. */
    public final f0_2<PurchaseState> purchaseState = new f0_2<>();
    public final f0_2<SubscriptionPeriod> selectedPeriod = new f0_2<>();

    public SubscriptionViewModel(Application application, List productIds, List subscriptionIds) {
        this.subscriptionStatus = application;
        this.productIds = productIds;
        this.subscriptionIds = subscriptionIds;
        this.billingClient = new e6.a_2(application, new PurchaseUpdateListener(this));
    }

    public final void connectBilling() {
        connectionState.j(ConnectionState.CONNECTING);
        billingClient.startConnection(new BillingConnectionListener(this));
    }

    /** Launches the purchase of the selected period's subscription; the answer comes to PurchaseUpdateListener. */
    public final void startPurchase(Activity activity) {
        purchaseState.j(PurchaseState.PURCHASING);
        String productId = (String) subscriptionIds.get(selectedPeriod.d().ordinal());
        if (billingClient.launchBillingFlow(activity, productId).b != 0) {
            purchaseState.j(PurchaseState.FAILED);
        }
    }

    @Override
    protected void onCleared() {
        billingClient.endConnection();
    }
}
