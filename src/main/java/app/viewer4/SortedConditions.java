/*
 * Wraps a list of conditions so that equality, hash code and string form all come from that list
 * alone. Two instances holding equal lists compare equal.
 */
package app.viewer4;

import app.util.l_2;
import java.util.List;

public final class SortedConditions implements OfficeRenderMarker {
    public final List conditions;

    public SortedConditions(List list) {
        l_2.g(list, "conditions");
        this.conditions = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SortedConditions)) {
            return false;
        }
        SortedConditions sortedConditions = (SortedConditions) obj;
        // The lists are compared through l_2.c rather than field by field.
        if (!l_2.c(this.conditions, sortedConditions.conditions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Changing the list's contents after the object is used as a hash key changes this value.
        return this.conditions.hashCode();
    }

    @Override
    public final String toString() {
        return "Sorted(conditions=" + this.conditions + ")";
    }
}
