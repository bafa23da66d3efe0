/*
 * Builds a new SubscriptionViewModel from the application and both ID lists on every request. It
 * ignores the requested class, and the overload that takes extras ignores them and delegates to a.
 */
package app.subscription;

import android.app.Application;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.e1_2;

import java.util.List;

public final class SubscriptionViewModelFactory implements e1_2 {

    public final Application application;
    public final List productIds;
    public final List subscriptionIds;

    public SubscriptionViewModelFactory(Application application, List productIds, List subscriptionIds) {
        this.application = application;
        this.productIds = productIds;
        this.subscriptionIds = subscriptionIds;
    }

    @Override
    public a1_2 b(Class modelClass, b4.c_2 extras) {
        return this.a(modelClass);
    }

    @Override
    public a1_2 a(Class modelClass) {
        // modelClass is not checked, so a request for any other class still returns a
        // SubscriptionViewModel.
        return new SubscriptionViewModel(this.application, this.productIds, this.subscriptionIds);
    }
}
