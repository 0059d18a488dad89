/*
 * Holds a refused outcome together with the string key that explains it. Two instances are equal
 * when `le.k_2.c` reports that their reasons match, and the hash uses only the reason's name.
 */
package app.viewer;

import app.strings.StringKey;

public final class RefusedDecision implements OpaqueMarker {
    public final StringKey reason;

    public RefusedDecision(StringKey reason) {
        // A null reason is checked here so that `hashCode` and `toString` can rely on it.
        le.k_2.g(reason, "reason");
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefusedDecision)) {
            return false;
        }
        RefusedDecision refusedDecision = (RefusedDecision) other;
        if (!le.k_2.c(this.reason, refusedDecision.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Depends only on `reason.name`, so equal objects hash the same only when equal reasons
        // share a name.
        return this.reason.name.hashCode();
    }

    @Override
    public final String toString() {
        return "Refused(reason=" + this.reason + ")";
    }
}
