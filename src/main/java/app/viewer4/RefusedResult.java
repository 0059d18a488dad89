/*
 * A ViewerEvent that carries only the FailReason for a refusal. Two results are equal when they
 * hold the same reason object.
 */
package app.viewer4;

public final class RefusedResult implements ViewerEvent {
    public final FailReason reason;

    public RefusedResult(FailReason failReason) {
        this.reason = failReason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefusedResult)) {
            return false;
        }
        return this.reason == ((RefusedResult) obj).reason;
    }

    public final int hashCode() {
        // A null reason makes hashCode throw NullPointerException, while toString prints it as
        // null.
        return this.reason.hashCode();
    }

    public final String toString() {
        return "Refused(reason=" + this.reason + ")";
    }
}
