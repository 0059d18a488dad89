/*
 * A RecoveryFailure wrapping one TrimRejection; equality compares the reason with == and the hash
 * is the reason's own hash.
 */
package app.document3;

public final class RefusedReason implements RecoveryFailure {
    public final TrimRejection reason;

    public RefusedReason(TrimRejection reason) {
        ae.l_2.g(reason, "reason");
        this.reason = reason;
    }

    // Structural equality over all fields.
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RefusedReason)) {
            return false;
        } else {
            RefusedReason that = (RefusedReason) other;
            return this.reason == that.reason;
        }
    }

    @Override
    public int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public String toString() {
        // The text begins Refused(reason= just as RefusedPage's does, so printed forms alone do
        // not show which of the two types it is.
        return "Refused(reason=" + this.reason + ")";
    }
}
