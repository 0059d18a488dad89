/*
 * Messages billing code can report, spanning restore checks, pending or suspended subscriptions,
 * verification, connection stages, load and purchase failures, and offer changes.
 */
package billing2;

public enum BillingOutcome {
    RestoreFound,
    RestoreMissing,
    RestoreCheckFailed,
    PendingPurchase,
    SubscriptionSuspended,
    VerificationFailed,
    Unavailable,
    Reconnecting,
    Disconnected,
    CheckingPurchases,
    SubscriptionCheckRequired,
    ProUnavailable,
    LoadFailed,
    Connecting,
    StartFailed,
    PurchaseFailed,
    OfferChanged;
}
