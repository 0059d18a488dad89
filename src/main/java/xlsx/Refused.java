/*
 * An Outcome that carries the RefusalReason for a refusal, compared by reason and printed as
 * Refused(reason=…).
 */
package xlsx;

public final class Refused implements Outcome {
    public final RefusalReason reason;

    public Refused(RefusalReason reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Refused)) {
            return false;
        }
        Refused other = (Refused) o;
        // Reasons are compared with ==, by identity.
        return reason == other.reason;
    }

    @Override
    public final int hashCode() {
        // reason must be non-null to hash.
        return reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Refused(reason=" + reason + ")";
    }
}
