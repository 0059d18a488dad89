/*
 * Bundles the result of an entitlement check: a nullable persistOwned flag, a list of tokens to
 * acknowledge and an optional outcome message. Equality and hashing cover all three.
 */
package billing2;

import java.util.List;

public final class EntitlementDecision {
    public final Boolean persistOwned;
    public final Object acknowledgeTokens;
    public final BillingOutcome message;

    public EntitlementDecision(Boolean persistOwned, List acknowledgeTokens, BillingOutcome message) {
        this.persistOwned = persistOwned;
        this.acknowledgeTokens = acknowledgeTokens;
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EntitlementDecision)) {
            return false;
        }
        EntitlementDecision entitlementDecision = (EntitlementDecision) obj;
        // acknowledgeTokens must be non-null, because equals and hashCode call into it. message is
        // compared by reference.
        return geom.Intrinsics.areEqual(this.persistOwned, entitlementDecision.persistOwned) && this.acknowledgeTokens.equals(entitlementDecision.acknowledgeTokens) && this.message == entitlementDecision.message;
    }

    public final int hashCode() {
        Boolean bool = this.persistOwned;
        int hash = strings.BuilderAppender.mixHash((bool == null ? 0 : bool.hashCode()) * 31, 31, this.acknowledgeTokens);
        BillingOutcome billingOutcome = this.message;
        return hash + (billingOutcome != null ? billingOutcome.hashCode() : 0);
    }

    public final String toString() {
        return "EntitlementDecision(persistOwned=" + this.persistOwned + ", acknowledgeTokens=" + this.acknowledgeTokens + ", message=" + this.message + ')';
    }
}
