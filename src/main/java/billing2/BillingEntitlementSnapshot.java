/*
 * Immutable value of five entitlement flags that compares by value. equals checks every flag,
 * hashCode folds all five through HashCombiner with a factor of 31, and toString prints each flag
 * as name=value.
 */
package billing2;

import shared.reader.HashCombiner;

public final class BillingEntitlementSnapshot {
    public final boolean lifetimeOwned;
    public final boolean lifetimeLoaded;
    public final boolean effectiveSubscription;
    public final boolean subscriptionLoaded;
    public final boolean awaitingFirstPlayAnswer;
    
    /**
     * All-false snapshot; because equals is field-wise, it equals any other snapshot built with
     * five false values.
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
        if (this == obj) return true;
        if (!(obj instanceof BillingEntitlementSnapshot)) return false;
        BillingEntitlementSnapshot otherwise = (BillingEntitlementSnapshot) obj;
        if (this.lifetimeOwned != otherwise.lifetimeOwned) return false;
        if (this.lifetimeLoaded != otherwise.lifetimeLoaded) return false;
        if (this.effectiveSubscription != otherwise.effectiveSubscription) return false;
        if (this.subscriptionLoaded != otherwise.subscriptionLoaded) return false;
        if (this.awaitingFirstPlayAnswer != otherwise.awaitingFirstPlayAnswer) return false;
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Only the first combine call gets a result already multiplied by 31; the next two pass it
        // unchanged and leave the scaling to HashCombiner.combine, and the last flag is added
        // directly. Every flag is included, so equal snapshots hash alike.
        int result = Boolean.hashCode(this.lifetimeOwned);
        result = HashCombiner.combine(result * 31, 31, this.lifetimeLoaded);
        result = HashCombiner.combine(result, 31, this.effectiveSubscription);
        result = HashCombiner.combine(result, 31, this.subscriptionLoaded);
        result += Boolean.hashCode(this.awaitingFirstPlayAnswer);
        return result;
    }
    
    @Override
    public final String toString() {
        // Labels and values are interleaved across two helpers, and the final append of
        // awaitingFirstPlayAnswer relies on appendBoolPair2 ending with that flag's label, so
        // argument order here decides the printed order.
        StringBuilder localIntent = Helpers.newStringBuilder4("BillingEntitlementSnapshot(lifetimeOwned=", ", lifetimeLoaded=", ", effectiveSubscription=", this.lifetimeOwned, this.lifetimeLoaded);
        Helpers.appendBoolPair2(localIntent, this.effectiveSubscription, ", subscriptionLoaded=", this.subscriptionLoaded, ", awaitingFirstPlayAnswer=");
        localIntent.append(this.awaitingFirstPlayAnswer);
        localIntent.append(")");
        return localIntent.toString();
    }
}
