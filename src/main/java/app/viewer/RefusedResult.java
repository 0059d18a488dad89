/*
 * Result value carrying a refusal reason; its hash and text form come from that reason.
 */
package app.viewer;

public final class RefusedResult implements ProcessResult {
    public final DocContext reason;

    public RefusedResult(DocContext reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefusedResult)) {
            return false;
        }
        RefusedResult refusedResult = (RefusedResult) other;
        // Compares by identity, so two distinct reason objects never count as equal.
        return reason == refusedResult.reason;
    }

    @Override
    public final int hashCode() {
        // A null reason makes this call throw.
        return reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Refused(reason=" + reason + ")";
    }
}
