/*
 * Kind of purchase behind an entitlement, either a recurring Subscription or a Lifetime unlock.
 */
package app.billing2;

public enum SubscriptionType {
        Subscription,Lifetime
}
