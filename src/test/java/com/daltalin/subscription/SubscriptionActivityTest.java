/*
 * Drives the subscription activity through its subscribe button and checks three things: the
 * purchase state its view model holds, the has-subscription flag in default preferences, and
 * whether the activity closes. Each test builds a fresh activity and idles the main looper after
 * setup and after the click so posted billing results land. A payment set up beforehand decides
 * whether the purchase goes through.
 */
package com.daltalin.subscription;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.subscription.PurchaseState;
import app.subscription.SubscriptionViewModel;
import billing.BillingConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The subscription pages over the billing stand-in, which answers unpaid unless a test pays. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest {
    private static final String FLAG = "com.daltalin.vault.key.has_subscription";
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

    @Test
    public void unpaidPurchaseEndsCancelledBackOnThePageAndClearsTheFlag() {
        // The flag starts true and getBoolean's default below is true, so reading false proves the
        // cancelled purchase wrote it.
        preferences.edit().putBoolean(FLAG, true).apply();
        SubscriptionActivity activity = subscribe(start());
        assertEquals(PurchaseState.CANCELED, viewModel(activity).purchaseState.d());
        assertFalse(preferences.getBoolean(FLAG, true));
        assertFalse(activity.isFinishing());
        assertNotNull(subscribeButton(activity.getWindow().getDecorView()));
    }

    @Test
    public void paidPurchaseSetsTheFlagAndClosesThePages() {
        BillingConnection.testOnlyPayNextPurchase(context);
        SubscriptionActivity activity = subscribe(start());
        assertEquals(PurchaseState.PURCHASED, viewModel(activity).purchaseState.d());
        assertTrue(preferences.getBoolean(FLAG, false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ownedSubscriptionIsRestoredWithoutAPurchase() {
        // The first activity pays and sets the flag; clearing the flag then shows that the second
        // activity's click writes it back.
        BillingConnection.testOnlyPayNextPurchase(context);
        subscribe(start());
        preferences.edit().putBoolean(FLAG, false).apply();
        SubscriptionActivity activity = subscribe(start());
        // There is no purchase state on the second run: the subscription already owned is
        // restored, not bought again.
        assertNull(viewModel(activity).purchaseState.d());
        assertTrue(preferences.getBoolean(FLAG, false));
        assertTrue(activity.isFinishing());
    }

    private static SubscriptionActivity start() {
        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        // Runs the work that setup posted to the main looper before the test reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static SubscriptionActivity subscribe(SubscriptionActivity activity) {
        subscribeButton(activity.getWindow().getDecorView()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static SubscriptionViewModel viewModel(SubscriptionActivity activity) {
        return (SubscriptionViewModel) activity.vm$delegate.getValue();
    }

    private static Button subscribeButton(View view) {
        // Searches depth first over the view tree, matching by text prefix; it returns null when
        // no button matches, which makes the click in subscribe throw.
        if (view instanceof Button && ((Button) view).getText().toString().startsWith("Subscribe for USD 3")) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button button = subscribeButton(((ViewGroup) view).getChildAt(i));
                if (button != null) {
                    return button;
                }
            }
        }
        return null;
    }
}
