/*
 * Immutable Marker32 value tying a message to a session id; equality, hashing and toString use
 * both fields.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;

public final class SessionFailure implements Marker32 {
    public final String message;
    public final String sessionId;

    public SessionFailure(String sessionId, String message) {
        le.k_2.g(sessionId, "sessionId");
        this.sessionId = sessionId;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionFailure)) {
            return false;
        }
        SessionFailure otherFailure = (SessionFailure) other;
        if (!le.k_2.c(this.sessionId, otherFailure.sessionId)) {
            return false;
        }
        if (!le.k_2.c(this.message, otherFailure.message)) {
            return false;
        }
        return true;
    }

    /**
     * Combines as sessionId*31 + message, so hashes 1 and 4 give 35.
     */
    @Override
    public final int hashCode() {
        return this.message.hashCode() + (this.sessionId.hashCode() * 31);
    }

    /**
     * Prints under the label Failure rather than the class name, for example Failure(sessionId=…,
     * message=…).
     */
    @Override
    public final String toString() {
        return HashUtil.n("Failure(sessionId=", this.sessionId, ", message=", this.message, ")");
    }
}
