/*
 * Outcome variant that carries a PagePlan; the hash is taken straight from the plan's own
 * hashCode, the plan comparison in equals is left to l_2.c, and toString prints the plan.
 */
package xlsx;

import app.util.l_2;

public final class Ready implements Outcome {
    public final PagePlan plan;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Ready)) {
            return false;
        }
        return l_2.c(this.plan, ((Ready) obj).plan);
    }

    public int hashCode() {
        return this.plan.hashCode();
    }

    public String toString() {
        return "Ready(plan=" + this.plan + ')';
    }

    public Ready(PagePlan plan) {
        this.plan = plan;
    }
}
