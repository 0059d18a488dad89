/*
 * Immutable holder of a reason string that is compared, hashed and printed by that string alone.
 */
package app.document3;

import app.util.Checks;
import strings.StringConcat;

public final class Refused {

    public final String reason;

    public Refused(String reason) {
        // The reason is checked on entry, so hashCode can call reason.hashCode() with no null
        // case.
        Checks.checkParameter(reason, "reason");
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Refused)) {
            return false;
        } else {
            Refused that = (Refused) other;
            // Two refusals are equal exactly when their reasons are equal, whatever their
            // identity.
            if (!Checks.areEqual(this.reason, that.reason)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("Refused(reason=", this.reason, ")");
    }
}
