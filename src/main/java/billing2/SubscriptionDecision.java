/*
 * Immutable result value bundling what to persist, which tokens to acknowledge, an optional
 * message and the evidence bucket, with value equality over all four.
 */
package billing2;

import java.util.List;
import strings.BuilderAppender;
import geom.Intrinsics;

/**
 * The outcome of evaluating the subscription state.
 */
public final class SubscriptionDecision {

    /** Active flag to persist, or null. */
    public final Boolean persistActive;
    /** Purchase tokens to acknowledge. */
    public final Object acknowledgeTokens;
    /** Message to show, or null. */
    public final BillingOutcome message;
    /** Evidence bucket behind the decision. */
    public final EntitlementState evidence;

    /**
     * acknowledgeTokens and evidence must be non-null, since equals and hashCode call methods on
     * them directly, while persistActive and message may be null.
     */
    public SubscriptionDecision(Boolean persistActive, List<String> acknowledgeTokens, BillingOutcome message, EntitlementState evidence) {
        this.persistActive = persistActive;
        this.acknowledgeTokens = acknowledgeTokens;
        this.message = message;
        this.evidence = evidence;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionDecision)) {
            return false;
        }
        SubscriptionDecision that = (SubscriptionDecision) obj;
        // message and evidence are compared by reference rather than with equals.
        return Intrinsics.areEqual(this.persistActive, that.persistActive)
                && this.acknowledgeTokens.equals(that.acknowledgeTokens)
                && this.message == that.message
                && this.evidence == that.evidence;
    }

    @Override
    public final int hashCode() {
        Boolean active = this.persistActive;
        int hash = (active == null ? 0 : active.hashCode()) * 31;
        hash = BuilderAppender.mixObject(hash, 31, this.acknowledgeTokens);
        BillingOutcome outcome = this.message;
        int outcomeHash = outcome != null ? outcome.hashCode() : 0;
        // Folds persistActive, the token list and message into a running hash, then multiplies by
        // 31 and adds the evidence hash; a null Boolean or message counts as 0.
        return (hash + outcomeHash) * 31 + this.evidence.hashCode();
    }

    @Override
    public final String toString() {
        return "SubscriptionDecision(persistActive=" + this.persistActive
                + ", acknowledgeTokens=" + this.acknowledgeTokens
                + ", message=" + this.message
                + ", evidence=" + this.evidence + ")";
    }
}
