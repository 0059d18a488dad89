/*
 * Pro flow states. StateSwitchMap and StateSwitchMap2 index their tables by fixed constant
 * positions, so reordering these constants changes their mapping.
 */
package app.billing2;

public enum ProFlowState {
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
    OfferChanged
}
