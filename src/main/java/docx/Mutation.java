/*
 * Immutable description of a batch change, made of a map of replacements and a set of removals.
 * Both keep insertion order and are compared and hashed by their contents.
 */
package docx;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class Mutation {
    public final LinkedHashMap replacements;
    public final LinkedHashSet removals;

    public Mutation(LinkedHashMap linkedHashMap, LinkedHashSet linkedHashSet) {
        this.replacements = linkedHashMap;
        this.removals = linkedHashSet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Mutation)) {
            return false;
        }
        Mutation mutation = (Mutation) obj;
        // Map and set equality ignore insertion order, so two mutations that list the same entries
        // in different orders are equal.
        return this.replacements.equals(mutation.replacements) && this.removals.equals(mutation.removals);
    }

    @Override
    public final int hashCode() {
        return this.removals.hashCode() + (this.replacements.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Mutation(replacements=" + this.replacements + ", removals=" + this.removals + ")";
    }
}
