/*
 * A PlanResult that wraps one Plan; equality, hashing and the "Ready(plan=...)" text all delegate
 * to that plan, whose hashCode is called directly and so needs it non-null.
 */
package xlsx;

import geom.Intrinsics;

public final class ReadyState implements PlanResult {
    public final Plan plan;

    public ReadyState(Plan plan) {
        this.plan = plan;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ReadyState) && Intrinsics.areEqual(this.plan, ((ReadyState) obj).plan);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.plan.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Ready(plan=" + this.plan + ")";
    }
}
