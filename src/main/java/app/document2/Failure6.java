/*
 * Holds a single TranscodeIssue as the reason for a failure. Two instances are equal only when
 * they hold the same reason object (compared by reference), and the hash is the reason's own hash.
 */
package app.document2;

public final class Failure6 implements Tagged {

    public final TranscodeIssue reason;

    public Failure6(TranscodeIssue reason) {
        le.k_2.g(reason, "reason");
        this.reason = reason;
    }

    public final TranscodeIssue getReason() {
        return this.reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failure6)) {
            return false;
        }
        Failure6 other = (Failure6) obj;
        return this.reason == other.reason;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(reason=" + this.reason + ")";
    }
}
