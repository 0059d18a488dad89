/*
 * Ten screen states; ProPurchaseActionState pairs one of them with an enabled flag.
 */
package app.billing.upsell;

public enum ProScreenState {
    CheckingEntitlement,
    Entitled,
    Pending,
    ManageSubscription,
    VerificationRequired,
    CheckingInventory,
    CheckingPricing,
    RetryInventory,
    RetryPricing,
    Purchase;

    private ProScreenState() {
    }
}
