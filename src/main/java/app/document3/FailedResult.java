/*
 * Immutable failure value that pairs a Descriptor with a message and exposes the descriptor as its
 * source through PageSource. Equality and the hash both use the two fields, so two failures with
 * the same descriptor and message compare equal and can share a hash-set slot.
 */
package app.document3;

import app.util.Checks;

public final class FailedResult implements PageSource {

    public final Descriptor descriptor;

    public final String message;

    public FailedResult(Descriptor descriptor, String message) {
        // Only the descriptor is checked on entry; the message is stored exactly as passed.
        Checks.checkParameter(descriptor, "descriptor");
        this.descriptor = descriptor;
        this.message = message;
    }

    @Override
    public final Descriptor getSource() {
        return this.descriptor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FailedResult)) {
            return false;
        } else {
            FailedResult that = (FailedResult) other;
            // Compares the descriptor first and the message second, each through Checks.areEqual;
            // both must match.
            if (!Checks.areEqual(this.descriptor, that.descriptor)) {
                return false;
            } else if (!Checks.areEqual(this.message, that.message)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.descriptor.hashCode();
        // Uses the usual multiply-by-31 step over the same two fields that equals compares, which
        // keeps the hash consistent with equality.
        return ((hash * 31) + this.message.hashCode());
    }

    @Override
    public final String toString() {
        return "Failed(descriptor=" + this.descriptor + ", message=" + this.message + ")";
    }
}
