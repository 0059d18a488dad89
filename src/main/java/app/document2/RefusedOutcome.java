/*
 * An ActionStatus value carrying the ErrorCode3 behind a refusal; two instances are equal when
 * they hold the same reason reference, and the hash is the reason's hash.
 */
package app.document2;

public final class RefusedOutcome implements ActionStatus {
    public final ErrorCode3 reason;

    public RefusedOutcome(ErrorCode3 reason) {
        this.reason = reason;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof RefusedOutcome) && this.reason == ((RefusedOutcome) other).reason;
    }

    public int hashCode() {
        return this.reason.hashCode();
    }

    public String toString() {
        return "Refused(reason=" + this.reason + ")";
    }
}
