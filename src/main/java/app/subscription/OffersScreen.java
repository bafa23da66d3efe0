package app.subscription;

/**
 * The billing connection page of the subscription pages (SubscriptionScreen) under the name
 * ActivityLambda lists it by.
 */
public final class OffersScreen {
    public static final SubscriptionScreen INSTANCE = SubscriptionScreen.instance;

    private OffersScreen() {
    }
}
