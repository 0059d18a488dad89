/*
 * Immutable value that bundles a FileTraits with three id lists, opportunity, pinned and recent.
 * Equality, hash code and text form all cover the four fields.
 */
package app.document2;

import java.util.List;
import le.k_2;
import strings.BuilderAppender;

public final class ActionRankingContext {
    public final FileTraits traits;
    public final List opportunityIds;
    public final List pinnedIds;
    public final List recentIds;

    public ActionRankingContext(FileTraits traits, List opportunityIds, List pinnedIds, List recentIds) {
        this.traits = traits;
        this.opportunityIds = opportunityIds;
        this.pinnedIds = pinnedIds;
        this.recentIds = recentIds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionRankingContext)) {
            return false;
        }
        ActionRankingContext that = (ActionRankingContext) other;
        if (!k_2.c(this.traits, that.traits)) {
            return false;
        }
        return k_2.c(this.opportunityIds, that.opportunityIds) && k_2.c(this.pinnedIds, that.pinnedIds) && k_2.c(this.recentIds, that.recentIds);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in declaration order with a factor of 31, so the same ids in a
        // different list slot give a different hash. traits and recentIds are dereferenced
        // directly here, so both must be non-null before hashing.
        int hash = BuilderAppender.combineHash(BuilderAppender.combineHash(this.traits.hashCode() * 31, 31, this.opportunityIds), 31, this.pinnedIds);
        return this.recentIds.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "ActionRankingContext(traits=" + this.traits + ", opportunityIds=" + this.opportunityIds + ", pinnedIds=" + this.pinnedIds + ", recentIds=" + this.recentIds + ")";
    }
}
