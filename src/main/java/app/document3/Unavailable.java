/*
 * Immutable Element2 holding a reason string, compared, hashed and printed by that string.
 */
package app.document3;

import app.util.Checks;
import strings.StringConcat;

public final class Unavailable implements Element2 {

    public final String reason;

    public Unavailable(String reason) {
        // The reason is checked on entry, so hashCode can rely on it being present.
        Checks.checkParameter(reason, "reason");
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Unavailable)) {
            return false;
        } else {
            Unavailable that = (Unavailable) other;
            // Two values are equal exactly when their reasons are equal.
            if (!Checks.areEqual(this.reason, that.reason)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        return this.reason.hashCode();
    }

    public String toString() {
        return StringConcat.concat("Unavailable(reason=", this.reason, ")");
    }
}
