/*
 * Immutable pair of a token hash and a ProPlan. The constructor rejects null for either, and
 * equals, hashCode and toString all use both fields.
 */
package billing2;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionPlanRecord {
    public static final PlanLauncher Companion = new PlanLauncher();

    public final String tokenHash;
    public final ProPlan plan;

    public SubscriptionPlanRecord(String tokenHash, ProPlan plan) {
        // Nulls fail here, so hashCode can dereference both fields without checks.
        Intrinsics.checkNotNullParameter(tokenHash, "tokenHash");
        Intrinsics.checkNotNullParameter(plan, "plan");
        this.tokenHash = tokenHash;
        this.plan = plan;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionPlanRecord)) {
            return false;
        }
        SubscriptionPlanRecord subscriptionPlanRecord = (SubscriptionPlanRecord) obj;
        if (!Intrinsics.areEqual(this.tokenHash, subscriptionPlanRecord.tokenHash)) {
            return false;
        }
        return this.plan == subscriptionPlanRecord.plan;
    }

    @Override
    public final int hashCode() {
        // Token hash weighted by 31 plus the plan's hash, matching equals on the same two fields.
        return this.plan.hashCode() + (this.tokenHash.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SubscriptionPlanRecord(tokenHash=" + this.tokenHash + ", plan=" + this.plan + ")";
    }
}
