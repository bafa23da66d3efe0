/*
 * Billing connection states. SubscriptionScreen switches on their ordinals, so reordering them
 * changes which branch runs.
 */
package app.subscription;

public enum ConnectionState {
    CONNECTING,
    CONNECTED,
    FAILED,
    DISCONNECTED,
}
