/*
 * Immutable value holding five entitlement flags: whether the lifetime product is owned and
 * loaded, whether a subscription is effective and loaded, and whether the first Play answer is
 * still awaited. Two snapshots are equal only when every one of the five flags matches, and the
 * hash and text form cover the same five fields.
 */
package app.billing2;

import app.hash.HashMix;

public final class BillingEntitlementSnapshot {
    public final boolean awaitingFirstPlayAnswer;
    public final boolean effectiveSubscription;
    public final boolean lifetimeLoaded;
    public final boolean lifetimeOwned;
    public final boolean subscriptionLoaded;

    /**
     * Every flag starts false, including awaitingFirstPlayAnswer.
     */
    public BillingEntitlementSnapshot() {
        this(false, false, false, false, false);
    }

    public BillingEntitlementSnapshot(boolean lifetimeOwned, boolean lifetimeLoaded, boolean effectiveSubscription, boolean subscriptionLoaded, boolean awaitingFirstPlayAnswer) {
        this.lifetimeOwned = lifetimeOwned;
        this.lifetimeLoaded = lifetimeLoaded;
        this.effectiveSubscription = effectiveSubscription;
        this.subscriptionLoaded = subscriptionLoaded;
        this.awaitingFirstPlayAnswer = awaitingFirstPlayAnswer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BillingEntitlementSnapshot) {
            BillingEntitlementSnapshot billingEntitlementSnapshot = (BillingEntitlementSnapshot) obj;
            // Compares the flags field by field, so any single difference makes the snapshots
            // unequal.
            return this.lifetimeOwned == billingEntitlementSnapshot.lifetimeOwned && this.lifetimeLoaded == billingEntitlementSnapshot.lifetimeLoaded && this.effectiveSubscription == billingEntitlementSnapshot.effectiveSubscription && this.subscriptionLoaded == billingEntitlementSnapshot.subscriptionLoaded && this.awaitingFirstPlayAnswer == billingEntitlementSnapshot.awaitingFirstPlayAnswer;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the first four flags through HashMix.mix with multiplier 31, starting from
        // lifetimeOwned times 31, then adds the awaitingFirstPlayAnswer hash last without another
        // multiply.
        return Boolean.hashCode(this.awaitingFirstPlayAnswer) + HashMix.mix(HashMix.mix(HashMix.mix(Boolean.hashCode(this.lifetimeOwned) * 31, 31, this.lifetimeLoaded), 31, this.effectiveSubscription), 31, this.subscriptionLoaded);
    }

    @Override
    public final String toString() {
        return "BillingEntitlementSnapshot(lifetimeOwned=" + this.lifetimeOwned + ", lifetimeLoaded=" + this.lifetimeLoaded + ", effectiveSubscription=" + this.effectiveSubscription + ", subscriptionLoaded=" + this.subscriptionLoaded + ", awaitingFirstPlayAnswer=" + this.awaitingFirstPlayAnswer + ")";
    }
}
