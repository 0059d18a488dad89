/*
 * Result variant carrying why an operation failed, compared and hashed only by its reason.
 */
package ocr;

public final class Failed implements DiffResult {
    public final FailureReason reason;

    public Failed(FailureReason failureReason) {
        this.reason = failureReason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Reasons are enum constants, so reference comparison is enough.
        if (obj instanceof Failed && this.reason == ((Failed) obj).reason) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null reason would make this throw.
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(reason=" + this.reason + ")";
    }
}
