/*
 * Pairs an ordered map of replacements with a set of removals. Equality and hashing delegate to
 * both collections.
 */
package ooxml;

import java.util.LinkedHashMap;
import java.util.Set;

public final class ReplacementPlan {
    /**
     * A LinkedHashMap, so iteration follows the order of insertion.
     */
    public final LinkedHashMap replacements;
    /**
     * Declared as Object but always given a Set by the constructor, so equals and hashCode use the
     * set's own rules.
     */
    public final Object removals;

    public ReplacementPlan(LinkedHashMap replacements, Set removals) {
        this.replacements = replacements;
        this.removals = removals;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof ReplacementPlan) {
            ReplacementPlan replacementPlan = (ReplacementPlan) object;
            if (!this.replacements.equals(replacementPlan.replacements)) {
                return false;
            }
            if (!this.removals.equals(replacementPlan.removals)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Replacements are weighted by 31 before removals are added.
        return this.removals.hashCode() + (this.replacements.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Plan(replacements=" + this.replacements + ", removals=" + this.removals + ")";
    }
}
