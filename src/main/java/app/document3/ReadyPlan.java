/*
 * Plan state that holds one DecodedImage4 and is compared, hashed and printed only through it.
 */
package app.document3;

import app.util.Intrinsics;

public final class ReadyPlan implements PlanState {
    public final DecodedImage4 plan;

    public ReadyPlan(DecodedImage4 plan) {
        Intrinsics.g(plan, "plan");
        this.plan = plan;
    }

    public final DecodedImage4 getPlan() {
        return this.plan;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyPlan)) {
            return false;
        }
        return Intrinsics.c(this.plan, ((ReadyPlan) obj).plan);
    }

    @Override
    public final int hashCode() {
        return this.plan.hashCode();
    }

    @Override
    public final String toString() {
        // The text starts with "Ready" rather than the class name.
        return "Ready(plan=" + this.plan + ")";
    }
}
