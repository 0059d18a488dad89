/*
 * Immutable value pairing a failure message with a flag saying whether the render may be retried;
 * equality, hashing and the text form all use both fields.
 */
package app.document2;

import geom.RuntimeChecks;

public final class RenderFailure {
    public final String message;
    public final boolean retryAllowed;

    public RenderFailure(String message, boolean retryAllowed) {
        // hashCode calls message.hashCode() directly, so it depends on this check on message.
        RuntimeChecks.checkParameterNotNull(message, "message");
        this.message = message;
        this.retryAllowed = retryAllowed;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenderFailure)) {
            return false;
        }
        RenderFailure renderFailure = (RenderFailure) obj;
        if (!RuntimeChecks.objectsEqual(this.message, renderFailure.message) || this.retryAllowed != renderFailure.retryAllowed) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Failures with the same message but different flags hash 6 apart, since Boolean.hashCode
        // gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.retryAllowed) + (this.message.hashCode() * 31);
    }

    public final String toString() {
        return "RenderFailure(message=" + this.message + ", retryAllowed=" + this.retryAllowed + ")";
    }
}
