/*
 * Outcomes for gating a purchase: wait for inventory, block for pending, already owned, or
 * proceed.
 */
package billing2;

public enum PurchaseGate {
    WaitForInventory,
    BlockForPending,
    AlreadyOwned,
    Proceed;
    
    private PurchaseGate() {
    }
}
