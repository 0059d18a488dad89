/*
 * Immutable wrapper around a list of sort conditions that implements Marker2. Equality, hash and
 * text all come from that list, and toString prints the name Sorted rather than the class name.
 */
package app.viewer;

import geom.Intrinsics;
import java.util.List;

/**
 * Value holder for a list of sort conditions.
 */
public final class SortedConditions implements Marker2 {
    public final List conditions;

    public SortedConditions(List conditions) {
        Intrinsics.g(conditions, "conditions");
        this.conditions = conditions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SortedConditions)) {
            return false;
        }
        SortedConditions that = (SortedConditions) other;
        // Equality is delegated to the lists through Intrinsics.c, so two wrappers around equal
        // lists are equal.
        if (!Intrinsics.c(this.conditions, that.conditions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.conditions.hashCode();
    }

    @Override
    public final String toString() {
        return "Sorted(conditions=" + this.conditions + ")";
    }
}
