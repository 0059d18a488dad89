/*
 * An Exportable outcome that records why an export was refused. Two outcomes are equal when their
 * reasons are the same reference. hashCode and toString depend only on the reason, and hashCode
 * fails if the reason is null.
 */
package xlsx;

public final class RefusedOutcome implements Exportable {

    public final RefusalReason reason;

    public RefusedOutcome(RefusalReason reason) {
        this.reason = reason;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefusedOutcome)) {
            return false;
        }
        RefusedOutcome that = (RefusedOutcome) other;
        return this.reason == that.reason;
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return "Refused(reason=" + this.reason + ")";
    }
}
