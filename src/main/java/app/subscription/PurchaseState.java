package app.subscription;

/**
 * State of a purchase.
 */
public enum PurchaseState {
    /**
     * Values set through purchaseState.h by PurchaseUpdateListener.
     */
    PURCHASING,
    PURCHASED,
    CANCELED,
    FAILED,
}
