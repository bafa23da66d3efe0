package app.subscription;

/**
 * Period of a subscription. PriceStore keys its prices by ordinal and the view model picks the
 * product of the same index, so keep this order.
 */
public enum SubscriptionPeriod {
    MONTHLY,
    QUARTERLY,
    YEARLY,
}
