/*
 * Immutable result holding a limitation message, a plan list and whether registration is
 * available, with value-style equals, hashCode and toString over all three fields.
 */
package docx;

import java.util.List;

import app.kotlin.collections.EmptyList;
import app.util.Intrinsics;

public final class CreationAvailability {

    /**
     * Typed as Object although both constructors supply a List; equality and hashing go through
     * the list's own equals and hashCode.
     */
    public final Object plans;
    public final String limitation;
    public final boolean registrationAvailable;

    /**
     * Shorthand for a plain limitation: plans become the shared empty list and
     * registrationAvailable is false.
     */
    public CreationAvailability(String reason) {
        this(reason, EmptyList.INSTANCE, false);
    }

    public CreationAvailability(String limitation, List plans, boolean registrationAvailable) {
        this.plans = plans;
        this.limitation = limitation;
        this.registrationAvailable = registrationAvailable;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreationAvailability)) {
            return false;
        }
        CreationAvailability that = (CreationAvailability) other;
        if (!Intrinsics.areEqual(this.plans, that.plans)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.limitation, that.limitation)) {
            return false;
        }
        if (this.registrationAvailable != that.registrationAvailable) {
            return false;
        }
        return true;
    }

    /**
     * Folds plans, limitation and the flag with multiplier 31; a null limitation contributes 0,
     * while plans is dereferenced and so must be non-null.
     */
    public final int hashCode() {
        String str = this.limitation;
        int hash = this.plans.hashCode() * 31;
        int combined = (hash + (str == null ? 0 : str.hashCode())) * 31;
        return Boolean.hashCode(this.registrationAvailable) + combined;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CreationAvailability(plans=");
        sb.append(this.plans);
        sb.append(", limitation=");
        sb.append(this.limitation);
        sb.append(", registrationAvailable=");
        sb.append(this.registrationAvailable);
        sb.append(")");
        return sb.toString();
    }
}
