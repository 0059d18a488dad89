/*
 * Immutable value pairing a session id with a failure message, with field-by-field equality, a
 * matching hash and a readable string form. Equality compares both fields through null-tolerant
 * checks.
 */
package app.document3;

import ripple.StringUtils;
import util.RuntimeChecks;

public final class BootstrapFailure {
    public final String sessionId;
    public final String message;

    public BootstrapFailure(String sessionId, String message) {
        this.sessionId = sessionId;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BootstrapFailure)) return false;
        BootstrapFailure that = (BootstrapFailure) other;
        if (!RuntimeChecks.areEqual(sessionId, that.sessionId)) return false;
        return RuntimeChecks.areEqual(message, that.message);
    }

    @Override
    public final int hashCode() {
        int sessionHash = sessionId == null ? 0 : sessionId.hashCode();
        // Hash is the message hash plus 31 times the session hash, where a null session id counts
        // as 0, so equal objects hash alike.
        return message.hashCode() + sessionHash * 31;
    }

    @Override
    public final String toString() {
        return StringUtils.concat("BootstrapFailure(sessionId=", sessionId, ", message=", message, ")");
    }
}
