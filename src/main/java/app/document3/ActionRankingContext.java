/*
 * Immutable holder of a traits object and three id lists. equals, hashCode and toString are all
 * built from the same four fields, so two contexts with equal contents act as one map key or set
 * member.
 */
package app.document3;

import database.ValueHelpers;
import java.util.List;

public final class ActionRankingContext {
    public final ActionContext traits;
    public final List opportunityIds;
    public final List pinnedIds;
    public final List recentIds;

    public ActionRankingContext(ActionContext traits, List opportunityIds, List pinnedIds,
                                List recentIds) {
        // Each list argument goes through ae.l_2.g with its parameter name. traits is not passed
        // through it and is stored as given.
        ae.l_2.g(opportunityIds, "opportunityIds");
        ae.l_2.g(pinnedIds, "pinnedIds");
        ae.l_2.g(recentIds, "recentIds");
        this.traits = traits;
        this.opportunityIds = opportunityIds;
        this.pinnedIds = pinnedIds;
        this.recentIds = recentIds;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionRankingContext)) {
            return false;
        }
        ActionRankingContext other = (ActionRankingContext) o;
        // The fields are checked in declaration order, and the first one that differs returns
        // false.
        if (!ae.l_2.c(traits, other.traits)) {
            return false;
        }
        if (!ae.l_2.c(opportunityIds, other.opportunityIds)) {
            return false;
        }
        if (!ae.l_2.c(pinnedIds, other.pinnedIds)) {
            return false;
        }
        if (!ae.l_2.c(recentIds, other.recentIds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields fold in order with multiplier 31: the traits hash times 31 is mixed with
        // opportunityIds, that result with pinnedIds, and the recentIds hash is added last.
        // traits.hashCode() is called directly, so a null traits makes this throw
        // NullPointerException.
        int h = ValueHelpers.combineListHash(
                ValueHelpers.combineListHash(traits.hashCode() * 31, 31, this.opportunityIds),
                31, pinnedIds);
        return recentIds.hashCode() + h;
    }

    @Override
    public final String toString() {
        return "ActionRankingContext(traits=" + traits + ", opportunityIds=" + opportunityIds
                + ", pinnedIds=" + pinnedIds + ", recentIds=" + recentIds + ")";
    }
}
