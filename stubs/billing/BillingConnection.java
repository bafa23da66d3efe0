// Stand-in for com.android.billingclient.api.BillingClient under the app's readable name: a plain
// client of a Play store that has sold this user nothing. It connects, answers purchase queries from
// the purchases made through it, and ends every purchase flow cancelled (response code 1), unless a
// test has called testOnlyPayNextPurchase. Its store keeps its state in the app's data, and its
// answers come on the main thread, as the library's do.
package billing;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.Purchase;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class BillingConnection {
    // BillingClient.BillingResponseCode
    private static final int SERVICE_DISCONNECTED = -1;
    private static final int OK = 0;
    private static final int USER_CANCELED = 1;
    private static final int DEVELOPER_ERROR = 5;
    private static final int ITEM_NOT_OWNED = 8;

    private static final String STORE = "billing-stand-in";
    private static final String KEY_PURCHASES = "purchases";
    private static final String KEY_PAY_NEXT = "pay_next_purchase";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final SharedPreferences store;
    private final e6.n_2 purchasesUpdatedListener;
    private boolean ready;

    public BillingConnection(Context context, e6.n_2 purchasesUpdatedListener) {
        this.store = context.getApplicationContext().getSharedPreferences(STORE, Context.MODE_PRIVATE);
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /** For tests only, never called by the app: the next purchase flow ends bought, as when the user pays. */
    public static void testOnlyPayNextPurchase(Context context) {
        context.getApplicationContext().getSharedPreferences(STORE, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_PAY_NEXT, true).apply();
    }

    public final boolean isReady() {
        return ready;
    }

    public final void startConnection(e6.c_2 listener) {
        mainHandler.post(() -> {
            ready = true;
            listener.b(new e6.g_2(OK));
        });
    }

    public final void endConnection() {
        ready = false;
    }

    /** queryPurchasesAsync: the store sells only subscriptions, so an "inapp" query finds none. */
    public final void queryPurchases(v3.u_2 params, PurchasesListener listener) {
        List<Purchase> found = new ArrayList<>();
        if (ready && "subs".equals(params.b)) {
            found.addAll(purchases());
        }
        int code = ready ? OK : SERVICE_DISCONNECTED;
        mainHandler.post(() -> listener.onPurchases(new e6.g_2(code), found));
    }

    /**
     * The library takes BillingFlowParams built from the product's details; the stand-in takes the
     * product id. The flow's outcome goes to the PurchasesUpdatedListener.
     */
    public final e6.g_2 launchBillingFlow(Activity activity, String productId) {
        if (!ready) {
            return new e6.g_2(SERVICE_DISCONNECTED);
        }
        if (store.getBoolean(KEY_PAY_NEXT, false)) {
            Purchase purchase = newPurchase(productId);
            Set<String> bought = new HashSet<>(store.getStringSet(KEY_PURCHASES, Collections.emptySet()));
            bought.add(purchase.c.toString());
            store.edit().putBoolean(KEY_PAY_NEXT, false).putStringSet(KEY_PURCHASES, bought).apply();
            mainHandler.post(() -> purchasesUpdatedListener.c(new e6.g_2(OK), Collections.singletonList(purchase)));
        } else {
            mainHandler.post(() -> purchasesUpdatedListener.c(new e6.g_2(USER_CANCELED), null));
        }
        return new e6.g_2(OK);
    }

    /** acknowledgePurchase: params.b is the purchase token. */
    public final void acknowledgePurchase(v3.u_2 params, AcknowledgePurchaseResponseListener listener) {
        if (!ready) {
            listener.onAcknowledgePurchaseResponse(new e6.g_2(SERVICE_DISCONNECTED));
        } else if (TextUtils.isEmpty(params.b)) {
            listener.onAcknowledgePurchaseResponse(new e6.g_2(DEVELOPER_ERROR));
        } else {
            boolean owned = false;
            for (Purchase purchase : purchases()) {
                owned |= params.b.equals(purchase.c.l("purchaseToken", ""));
            }
            int code = owned ? OK : ITEM_NOT_OWNED;
            mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(new e6.g_2(code)));
        }
    }

    private List<Purchase> purchases() {
        List<Purchase> list = new ArrayList<>();
        for (String json : store.getStringSet(KEY_PURCHASES, Collections.emptySet())) {
            try {
                list.add(new Purchase(json));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return list;
    }

    private static Purchase newPurchase(String productId) {
        try {
            return new Purchase(new JSONObject().put("productId", productId)
                    .put("purchaseToken", UUID.randomUUID().toString()).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
