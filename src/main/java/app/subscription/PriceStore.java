/*
 * Holds the fallback subscription price and writes a price for each subscription period into the
 * app's shared preferences.
 */
package app.subscription;

import android.app.Application;
import android.content.SharedPreferences;

import java.text.NumberFormat;

import base.UnmatchedBranchException;
import util.Helpers;

public abstract class PriceStore {
    /**
     * Fallback of 3.00 USD, stored as 3,000,000 micros.
     */
    public static final Price defaultPrice = new Price("USD 3.00", 3000000L, "USD");

    static {
        NumberFormat.getNumberInstance().setMinimumFractionDigits(2);
    }

    public static final void savePrice(Application context, SubscriptionPeriod subscriptionPeriod, Price price) {
        String key;
        Helpers.requireParam(context, "context");
        // Each period ordinal maps to its own preference key: 0 monthly, 1 quarterly, 2 yearly.
        // Any larger ordinal throws UnmatchedBranchException.
        int i = subscriptionPeriod.ordinal();
        if (i == 0) {
            key = "com.daltalin.subscription.price.key.monthly";
        } else if (i == 1) {
            key = "com.daltalin.subscription.price.key.quarterly";
        } else {
            if (i != 2) {
                throw new UnmatchedBranchException();
            }
            key = "com.daltalin.subscription.price.key.yearly";
        }
        SharedPreferences preferences = Helpers.getPreferences(context);
        Helpers.requireNonNull(preferences);
        SharedPreferences.Editor editor = preferences.edit();
        // The three fields are joined with "::", so the default price is stored as "USD
        // 3.00::3000000::USD" and readers must split on that separator. apply commits the change
        // asynchronously.
        editor.putString(key, price.amount + "::" + price.amountMicros + "::" + price.currency);
        editor.apply();
    }
}
