/*
 * Holds one entitlement decision: a nullable persistOwned flag, a list of tokens to acknowledge
 * kept as Object, and a ProFlowState message. Equality and hashing cover all three values.
 */
package app.billing2;

import java.util.List;

import database.ValueHelpers;

public final class EntitlementDecision {
    public final Boolean persistOwned;
    public final Object acknowledgeTokens;
    public final ProFlowState message;

    public EntitlementDecision(Boolean persistOwned, List acknowledgeTokens, ProFlowState message) {
        this.persistOwned = persistOwned;
        this.acknowledgeTokens = acknowledgeTokens;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EntitlementDecision) {
                EntitlementDecision other = (EntitlementDecision) obj;
                // The message is compared by reference, so two decisions are equal only when they
                // hold the same ProFlowState instance.
                if (ae.l_2.c(persistOwned, other.persistOwned) && acknowledgeTokens.equals(other.acknowledgeTokens) && message == other.message) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Boolean persistOwned = this.persistOwned;
        // A null persistOwned adds 0 before the multiply by 31, and a null message adds 0 to the
        // final sum.
        int hashCode = ValueHelpers.combineHash((persistOwned == null ? 0 : persistOwned.hashCode()) * 31, 31, acknowledgeTokens);
        ProFlowState message = this.message;
        return hashCode + (message != null ? message.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "EntitlementDecision(persistOwned=" + persistOwned + ", acknowledgeTokens=" + acknowledgeTokens + ", message=" + message + ")";
    }
}
