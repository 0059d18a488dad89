/*
 * Failure outcome of an export. resultMessage reads its two flags: previous contents preserved
 * first, then recovery retained, otherwise it advises deleting the destination. The no-argument
 * constructor, which commitPendingExport uses on refusal or a non-fatal error, reports preserved
 * contents and no recovery copy.
 */
package app.encoding;

public final class WriteFailed implements ExportResult {
    public final boolean previousContentsPreserved;
    public final boolean recoveryRetained;

    public WriteFailed() {
        this(true, false);
    }

    public WriteFailed(boolean previousContentsPreserved, boolean recoveryRetained) {
        this.previousContentsPreserved = previousContentsPreserved;
        this.recoveryRetained = recoveryRetained;
    }

    public final boolean getPreviousContentsPreserved() {
        return this.previousContentsPreserved;
    }

    public final boolean getRecoveryRetained() {
        return this.recoveryRetained;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof WriteFailed
                && this.previousContentsPreserved == ((WriteFailed) other).previousContentsPreserved
                && this.recoveryRetained == ((WriteFailed) other).recoveryRetained;
    }

    public final int hashCode() {
        // destinationDeleted is always false
        return Boolean.hashCode(this.recoveryRetained) + lf.HashMix.mixBoolean(Boolean.hashCode(false) * 31, 31, this.previousContentsPreserved);
    }

    public final String toString() {
        return "WriteFailed(destinationDeleted=false, previousContentsPreserved=" + this.previousContentsPreserved + ", recoveryRetained=" + this.recoveryRetained + ")";
    }
}
