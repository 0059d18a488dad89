/*
 * Wraps one ImportOutcome reason: two instances are equal when their reasons are the same
 * reference, the hash is the reason's hash, and the string form is Failed(reason=...).
 */
package app.document2;

public final class FailedResult5 {
    public final ImportOutcome reason;

    public FailedResult5(ImportOutcome reason) {
        this.reason = reason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FailedResult5) {
            return this.reason == ((FailedResult5) obj).reason;
        } else {
            return false;
        }
    }

    /**
     * reason has to be non-null here, or this call throws.
     */
    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return "Failed(reason=" + this.reason + ")";
    }
}
