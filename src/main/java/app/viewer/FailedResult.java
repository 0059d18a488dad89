/*
 * Immutable value type that carries a DocumentFailureReason as a SessionMarker; equality, hashing
 * and its text form all derive from that single reason.
 */
package app.viewer;

import app.document2.DocumentFailureReason;

public final class FailedResult implements SessionMarker {
    public final DocumentFailureReason reason;

    public FailedResult(DocumentFailureReason reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FailedResult)) {
                return false;
            }
            FailedResult other = (FailedResult) obj;
            // Reasons are compared by reference, so two results are equal only when they hold the
            // identical reason object.
            return this.reason == other.reason;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(reason=" + this.reason + ")";
    }
}
