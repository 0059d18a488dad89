package app.billing2;

/**
 * The possible answers when deciding whether a purchase can start now.
 */
public enum PurchaseGate {
    WaitForInventory,
    BlockForPending,
    AlreadyOwned,
    Proceed
}
