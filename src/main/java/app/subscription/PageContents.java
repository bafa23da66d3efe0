package app.subscription;

/** The subscribe button's label: SubscriptionComposables.subscribeButtonLambda under the name SubscriptionPage uses. */
public final class PageContents {
    public static final v0.b_2 buttonLabel = SubscriptionComposables.subscribeButtonLambda;

    private PageContents() {
    }
}
