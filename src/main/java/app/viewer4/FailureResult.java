/*
 * Immutable result holding one FailureKind2 reason. Two results are equal only when they hold the
 * identical reason object, and the hash and text form follow that reason.
 */
package app.viewer4;

public final class FailureResult implements ViewerCallback {
    public final FailureKind2 reason;

    public FailureResult(FailureKind2 failureKind2) {
        this.reason = failureKind2;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof FailureResult) && this.reason == ((FailureResult) obj).reason);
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
