/*
 * Two kinds of purchase; ordinals 0 and 1 follow declaration order.
 */
package billing2;

public enum PurchaseKind {
    Subscription,
    Lifetime
}
