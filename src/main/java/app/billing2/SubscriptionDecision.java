/*
 * Result of a subscription check: a nullable persistActive flag, the tokens to acknowledge, an
 * optional ProFlowState message and the PurchaseVerification evidence. Equality and hashing accept
 * null for the flag and the message, but equals dereferences the tokens and hashCode the evidence,
 * so those two must not be null.
 */
package app.billing2;

import database.ValueHelpers;
import app.util.Intrinsics;

import java.util.List;

public final class SubscriptionDecision {
    /**
     * Declared as Object but always assigned from the constructor's List.
     */
    public final Object acknowledgeTokens;
    public final PurchaseVerification evidence;
    public final ProFlowState message;
    public final Boolean persistActive;

    public SubscriptionDecision(Boolean bool, List list, ProFlowState proFlowState, PurchaseVerification purchaseVerification) {
        this.persistActive = bool;
        this.acknowledgeTokens = list;
        this.message = proFlowState;
        this.evidence = purchaseVerification;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SubscriptionDecision) {
            SubscriptionDecision decision = (SubscriptionDecision) obj;
            return Intrinsics.areEqual(this.persistActive, decision.persistActive) && this.acknowledgeTokens.equals(decision.acknowledgeTokens) && this.message == decision.message && this.evidence == decision.evidence;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.persistActive;
        // Mixes persistActive (0 when null) with the tokens through ValueHelpers.mixHash, adds the
        // message hash (0 when null), multiplies by 31 and adds the evidence hash.
        int hashCode = ValueHelpers.mixHash((bool == null ? 0 : bool.hashCode()) * 31, 31, this.acknowledgeTokens);
        ProFlowState proFlowState = this.message;
        return ((hashCode + (proFlowState != null ? proFlowState.hashCode() : 0)) * 31) + this.evidence.hashCode();
    }

    @Override
    public final String toString() {
        return "SubscriptionDecision(persistActive=" + this.persistActive + ", acknowledgeTokens=" + this.acknowledgeTokens + ", message=" + this.message + ", evidence=" + this.evidence + ")";
    }
}
