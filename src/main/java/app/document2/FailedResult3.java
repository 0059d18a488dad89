/*
 * Wraps one ErrorCode as a failed ExtensionPoint result whose equality, hash and text all come
 * from that reason.
 */
package app.document2;

public final class FailedResult3 implements ExtensionPoint {
    public final ErrorCode reason;

    public FailedResult3(ErrorCode errorCode) {
        this.reason = errorCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedResult3)) {
            return false;
        }
        // Reasons match by reference, not equals, so only the identical ErrorCode object counts as
        // equal.
        if (this.reason != ((FailedResult3) obj).reason) {
            return false;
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
