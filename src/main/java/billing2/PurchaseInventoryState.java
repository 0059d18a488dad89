/*
 * Immutable summary of a purchase inventory query. It records whether the answer is authoritative,
 * which kinds of records were seen (pending, purchased, verified, unverified, suspended, lifetime,
 * active, renewing), the active subscription's token and when the lifetime item was bought.
 * isSubscriptionOnly derives one answer from four of the flags, and equals and hashCode cover all
 * eleven fields, so states compare by value.
 */
package billing2;

import geom.Intrinsics;

public final class PurchaseInventoryState {

    /**
     * Goes through equals and hashCode like any other flag; nothing here checks it against the
     * other fields, so callers decide what a non-authoritative state means.
     */
    public final boolean authoritative;
    /**
     * Null when no token is recorded; equals compares it null-safely.
     */
    public final String activeSubscriptionToken;
    public final boolean hasActiveSubscription;
    public final boolean hasLifetimeRecord;
    public final boolean hasPending;
    public final boolean hasRenewingSubscription;
    public final boolean hasPurchasedRecord;
    public final boolean hasSuspendedSubscription;
    public final boolean hasUnverifiedPurchase;
    public final boolean hasVerifiedPurchase;
    /**
     * Boxed so that it can be null; a null timestamp hashes as 0.
     */
    public final Long lifetimePurchasedAtMillis;

    /**
     * Default state: every flag is false, including authoritative, and both nullable fields are
     * null.
     */
    public PurchaseInventoryState() {
        this(false, false, false, false, false, false, false, false, false, null, null);
    }

    /**
     * Parameter order differs from field declaration order. Callers pass the nine booleans by
     * position, so swapping two still compiles and silently mislabels the state.
     */
    public PurchaseInventoryState(boolean authoritative, boolean hasPending, boolean hasPurchasedRecord, boolean hasVerifiedPurchase, boolean hasSuspendedSubscription, boolean hasLifetimeRecord, boolean hasUnverifiedPurchase, boolean hasActiveSubscription, boolean hasRenewingSubscription, String activeSubscriptionToken, Long lifetimePurchasedAtMillis) {
        this.authoritative = authoritative;
        this.hasPending = hasPending;
        this.hasPurchasedRecord = hasPurchasedRecord;
        this.hasVerifiedPurchase = hasVerifiedPurchase;
        this.hasSuspendedSubscription = hasSuspendedSubscription;
        this.hasLifetimeRecord = hasLifetimeRecord;
        this.hasUnverifiedPurchase = hasUnverifiedPurchase;
        this.hasActiveSubscription = hasActiveSubscription;
        this.hasRenewingSubscription = hasRenewingSubscription;
        this.activeSubscriptionToken = activeSubscriptionToken;
        this.lifetimePurchasedAtMillis = lifetimePurchasedAtMillis;
    }

    /**
     * There are eight getters. hasActiveSubscription, hasLifetimeRecord and hasUnverifiedPurchase
     * have none and are read as public fields, as isSubscriptionOnly does.
     */
    public final String getActiveSubscriptionToken() {
        return this.activeSubscriptionToken;
    }

    public final boolean getAuthoritative() {
        return this.authoritative;
    }

    public final boolean getHasPending() {
        return this.hasPending;
    }

    public final boolean getHasPurchasedRecord() {
        return this.hasPurchasedRecord;
    }

    public final boolean getHasRenewingSubscription() {
        return this.hasRenewingSubscription;
    }

    public final boolean getHasSuspendedSubscription() {
        return this.hasSuspendedSubscription;
    }

    public final boolean getHasVerifiedPurchase() {
        return this.hasVerifiedPurchase;
    }

    public final Long getLifetimePurchasedAtMillis() {
        return this.lifetimePurchasedAtMillis;
    }

    /**
     * Booleans are compared in constructor order, returning false at the first mismatch; the token
     * and the timestamp use null-safe equality, so two nulls are equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PurchaseInventoryState)) {
            return false;
        }
        PurchaseInventoryState purchaseinventorystate = (PurchaseInventoryState) obj;
        if (this.authoritative != purchaseinventorystate.authoritative) return false;
        if (this.hasPending != purchaseinventorystate.hasPending) return false;
        if (this.hasPurchasedRecord != purchaseinventorystate.hasPurchasedRecord) return false;
        if (this.hasVerifiedPurchase != purchaseinventorystate.hasVerifiedPurchase) return false;
        if (this.hasSuspendedSubscription != purchaseinventorystate.hasSuspendedSubscription) return false;
        if (this.hasLifetimeRecord != purchaseinventorystate.hasLifetimeRecord) return false;
        if (this.hasUnverifiedPurchase != purchaseinventorystate.hasUnverifiedPurchase) return false;
        if (this.hasActiveSubscription != purchaseinventorystate.hasActiveSubscription) return false;
        if (this.hasRenewingSubscription != purchaseinventorystate.hasRenewingSubscription) return false;
        if (!Intrinsics.areEqual(this.activeSubscriptionToken, purchaseinventorystate.activeSubscriptionToken)) return false;
        if (!Intrinsics.areEqual(this.lifetimePurchasedAtMillis, purchaseinventorystate.lifetimePurchasedAtMillis)) return false;
        return true;
    }

    /**
     * True only when a subscription is active and there is no lifetime record, no unverified
     * purchase and no suspended subscription. For example, active plus lifetime gives false; the
     * pending and renewing flags have no effect.
     */
    public final boolean isSubscriptionOnly() {
        return this.hasActiveSubscription && !this.hasLifetimeRecord && !this.hasUnverifiedPurchase && !this.hasSuspendedSubscription;
    }

    public final int hashCode() {
        // Folds with multiplier 31 in constructor order, the same order equals uses.
        // Boolean.hashCode gives 1231 for true and 1237 for false, so an all-false state does not
        // hash to zero.
        int i = Boolean.hashCode(this.authoritative);
        int result = (i * 31) + Boolean.hashCode(this.hasPending);
        result = (result * 31) + Boolean.hashCode(this.hasPurchasedRecord);
        result = (result * 31) + Boolean.hashCode(this.hasVerifiedPurchase);
        result = (result * 31) + Boolean.hashCode(this.hasSuspendedSubscription);
        result = (result * 31) + Boolean.hashCode(this.hasLifetimeRecord);
        result = (result * 31) + Boolean.hashCode(this.hasUnverifiedPurchase);
        result = (result * 31) + Boolean.hashCode(this.hasActiveSubscription);
        result = (result * 31) + Boolean.hashCode(this.hasRenewingSubscription);
        String activeSubscriptionToken = this.activeSubscriptionToken;
        int result3 = (result * 31) + (activeSubscriptionToken == null ? 0 : activeSubscriptionToken.hashCode());
        Long lifetimePurchasedAtMillis = this.lifetimePurchasedAtMillis;
        int result4 = result3 * 31;
        if (lifetimePurchasedAtMillis != null) {
            // i held the first flag's hash and is reused here for the timestamp's hash.
            i = lifetimePurchasedAtMillis.hashCode();
        } else {
            i = 0;
        }
        return result4 + i;
    }

    public final String toString() {
        boolean authoritative = this.authoritative;
        boolean hasPending = this.hasPending;
        boolean hasPurchasedRecord = this.hasPurchasedRecord;
        boolean hasVerifiedPurchase = this.hasVerifiedPurchase;
        boolean hasSuspendedSubscription = this.hasSuspendedSubscription;
        boolean hasLifetimeRecord = this.hasLifetimeRecord;
        boolean hasUnverifiedPurchase = this.hasUnverifiedPurchase;
        boolean hasActiveSubscription = this.hasActiveSubscription;
        boolean hasRenewingSubscription = this.hasRenewingSubscription;
        String activeSubscriptionToken = this.activeSubscriptionToken;
        Long lifetimePurchasedAtMillis = this.lifetimePurchasedAtMillis;
        // Prints every field as name=value in constructor order; nulls appear as null.
        StringBuilder localStringBuilder = new StringBuilder("PurchaseInventoryState(authoritative=");
        localStringBuilder.append(authoritative);
        localStringBuilder.append(", hasPending=");
        localStringBuilder.append(hasPending);
        localStringBuilder.append(", hasPurchasedRecord=");
        localStringBuilder.append(hasPurchasedRecord);
        localStringBuilder.append(", hasVerifiedPurchase=");
        localStringBuilder.append(hasVerifiedPurchase);
        localStringBuilder.append(", hasSuspendedSubscription=");
        localStringBuilder.append(hasSuspendedSubscription);
        localStringBuilder.append(", hasLifetimeRecord=");
        localStringBuilder.append(hasLifetimeRecord);
        localStringBuilder.append(", hasUnverifiedPurchase=");
        localStringBuilder.append(hasUnverifiedPurchase);
        localStringBuilder.append(", hasActiveSubscription=");
        localStringBuilder.append(hasActiveSubscription);
        localStringBuilder.append(", hasRenewingSubscription=");
        localStringBuilder.append(hasRenewingSubscription);
        localStringBuilder.append(", activeSubscriptionToken=");
        localStringBuilder.append(activeSubscriptionToken);
        localStringBuilder.append(", lifetimePurchasedAtMillis=");
        localStringBuilder.append(lifetimePurchasedAtMillis);
        localStringBuilder.append(")");
        return localStringBuilder.toString();
    }
}
