/*
 * A ViewerListener value that carries the DocumentError a load ended with, and has value equality
 * and a readable toString.
 */
package app.viewer4;

import app.document3.DocumentError;

public final class FailedResult implements ViewerListener {
    public final DocumentError reason;

    public FailedResult(DocumentError reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FailedResult)) return false;
        FailedResult that = (FailedResult) other;
        // reason is compared by reference, so two instances are equal only when they hold the same
        // DocumentError object.
        return this.reason == that.reason;
    }

    @Override
    public final int hashCode() {
        // A null reason makes hashCode throw NullPointerException, although equals and toString
        // still work with it.
        return reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(reason=" + reason + ")";
    }
}
