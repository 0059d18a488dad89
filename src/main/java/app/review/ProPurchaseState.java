/*
 * Actions that PurchaseActionRunner dispatches on; five of the ten trigger work there.
 */
package app.review;

public enum ProPurchaseState {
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
}
