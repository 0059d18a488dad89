/*
 * Wraps a CleanupPlan as a Marker6 value, with equality and hash code taken from the plan alone.
 */
package app.document2;

public final class Valid implements Marker6 {
    public final CleanupPlan plan;

    public Valid(CleanupPlan cleanupPlan) {
        this.plan = cleanupPlan;
    }

    public final CleanupPlan getPlan() {
        return this.plan;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Valid)) {
            return false;
        }
        Valid valid = (Valid) obj;
        return le.k_2.c(this.plan, valid.plan);
    }

    public final int hashCode() {
        // Dereferences plan, so hashCode throws NullPointerException when the wrapped plan is
        // null.
        return this.plan.hashCode();
    }

    public final String toString() {
        return "Valid(plan=" + this.plan + ")";
    }
}
