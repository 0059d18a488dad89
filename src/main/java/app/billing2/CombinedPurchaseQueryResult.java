/*
 * Holds the subscription and lifetime outcomes of one purchase query, both checked through
 * ae.l_2.g at construction so neither is null. hasOwnedPurchase answers whether either outcome
 * shows ownership. flattenItems gathers the records of both outcomes into one list, subscription
 * first.
 */
package app.billing2;

import java.util.ArrayList;

public final class CombinedPurchaseQueryResult {
    public final PurchaseOutcome subscription;
    public final PurchaseOutcome lifetime;

    public CombinedPurchaseQueryResult(PurchaseOutcome subscription, PurchaseOutcome lifetime) {
        ae.l_2.g(subscription, "subscription");
        ae.l_2.g(lifetime, "lifetime");
        this.subscription = subscription;
        this.lifetime = lifetime;
    }

    /**
     * True when either outcome is a DrawContextHolder; the subscription is tested first. For
     * example, a non-holder subscription with a holder lifetime still gives true.
     */
    public final boolean hasOwnedPurchase() {
        if (!(this.subscription instanceof DrawContextHolder)) {
            return this.lifetime instanceof DrawContextHolder;
        }
        return true;
    }

    public final PurchaseOutcome getSubscription() {
        return this.subscription;
    }

    // Records of both results, in order; a result without records adds none.
    public final ArrayList flattenItems() {
        // Fixes the order: subscription records come before lifetime records.
        Iterable outcomes = w7.u_2.d0(new PurchaseOutcome[]{this.subscription, this.lifetime});
        ArrayList items = new ArrayList<>();
        for (PurchaseOutcome outcome : (Iterable<PurchaseOutcome>) outcomes) {
            Iterable records = null;
            // Only a PurchaseRecordsResult outcome contributes records; any other outcome type
            // leaves records null.
            PurchaseRecordsResult success = outcome instanceof PurchaseRecordsResult ? (PurchaseRecordsResult) outcome : null;
            if (success != null) {
                records = success.records;
            }
            // A missing or null records list is replaced by ld.v_2.h, so ld.t_2.C0 is never called
            // with null.
            if (records == null) {
                records = ld.v_2.h;
            }
            ld.t_2.C0(items, records);
        }
        return items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CombinedPurchaseQueryResult)) {
            return false;
        }
        CombinedPurchaseQueryResult that = (CombinedPurchaseQueryResult) other;
        if (!ae.l_2.c(this.subscription, that.subscription)) {
            return false;
        }
        if (!ae.l_2.c(this.lifetime, that.lifetime)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields are guaranteed non-null by the constructor, so neither needs a null branch.
        int result = this.subscription.hashCode() * 31;
        return result + this.lifetime.hashCode();
    }

    @Override
    public String toString() {
        return "CombinedPurchaseQueryResult(subscription=" + this.subscription + ", lifetime=" + this.lifetime + ")";
    }
}
