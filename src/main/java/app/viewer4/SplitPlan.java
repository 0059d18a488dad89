/*
 * Wraps a required plan list as an ActionMarker value whose equality, hash code and text all come
 * only from that list. Two instances built from equal lists are therefore interchangeable as map
 * keys or in comparisons.
 */
package app.viewer4;

import app.util.Intrinsics;

import java.util.List;

public final class SplitPlan implements ActionMarker {
    public final List plan;

    public SplitPlan(List plan) {
        Intrinsics.checkNotNullParameter(plan, "plan");
        this.plan = plan;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SplitPlan)) {
            return false;
        }
        SplitPlan splitPlan = (SplitPlan) other;
        if (!Intrinsics.areEqual(this.plan, splitPlan.plan)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.plan.hashCode();
    }

    @Override
    public final String toString() {
        return "Split(plan=" + this.plan + ")";
    }
}
