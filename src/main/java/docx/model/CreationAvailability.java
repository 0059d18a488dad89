/*
 * Value holding a plans collection, a limitation string and a registrationAvailable flag, with
 * equals, hashCode and toString over all three.
 */
package docx.model;

import app.async.ConcurrentHelpers;
import constants.EmptyLists;

import java.util.List;

public final class CreationAvailability {
    /**
     * Declared as Object, but both constructors fill it from a List; hashCode dereferences it, so
     * it must not be null.
     */
    public final Object plans;
    public final String limitation;
    public final boolean registrationAvailable;

    /**
     * Used when only a limitation is known: plans becomes EmptyLists.EMPTY and
     * registrationAvailable becomes false.
     */
    public CreationAvailability(String limitation) {
        this(limitation, EmptyLists.EMPTY, false);
    }

    public CreationAvailability(String limitation, List plans, boolean registrationAvailable) {
        this.plans = plans;
        this.limitation = limitation;
        this.registrationAvailable = registrationAvailable;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CreationAvailability) {
                CreationAvailability creationAvailability = (CreationAvailability) o;
                if (le.k_2.c(this.plans, creationAvailability.plans) && le.k_2.c(this.limitation, creationAvailability.limitation) && this.registrationAvailable == creationAvailability.registrationAvailable) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as plans.hashCode() * 31, plus limitation's hash (0 when null), times 31, plus
        // Boolean.hashCode(registrationAvailable).
        int h = this.plans.hashCode() * 31;
        String limitation = this.limitation;
        return Boolean.hashCode(this.registrationAvailable) + ((h + (limitation == null ? 0 : limitation.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CreationAvailability(plans=");
        sb.append(this.plans);
        sb.append(", limitation=");
        sb.append(this.limitation);
        sb.append(", registrationAvailable=");
        // ConcurrentHelpers.appendBooleanAndString takes the closing text, the builder and the
        // flag, and returns the finished string.
        return ConcurrentHelpers.appendBooleanAndString(")", sb, this.registrationAvailable);
    }
}
