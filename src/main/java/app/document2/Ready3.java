/*
 * Immutable holder of one Placement plan, equal to another Ready3 exactly when their plans are
 * equal.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class Ready3 {
    public final Placement plan;

    public Ready3(Placement placement) {
        this.plan = placement;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Ready3)) {
            return false;
        }
        Ready3 ready3 = (Ready3) other;
        if (!Intrinsics.areEqual(this.plan, ready3.plan)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Calls plan.hashCode directly, so it needs a non-null plan, although equals accepts null
        // through areEqual.
        return this.plan.hashCode();
    }

    public final String toString() {
        return "Ready(plan=" + this.plan + ")";
    }
}
