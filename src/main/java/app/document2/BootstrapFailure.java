/*
 * Immutable value pairing a session id with a failure message, compared, hashed and printed by
 * both fields.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class BootstrapFailure {

    public final String sessionId;

    public final String message;

    public BootstrapFailure(String sessionId, String message) {
        this.sessionId = sessionId;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof BootstrapFailure))
            return false;
        BootstrapFailure o = (BootstrapFailure) other;
        if (!Intrinsics.areEqual(this.sessionId, o.sessionId))
            return false;
        if (!Intrinsics.areEqual(this.message, o.message))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // sessionId may be null and then adds 0, but message is hashed directly, so hashing needs
        // a non-null message; the result is the message hash plus 31 times the session hash.
        String str = this.sessionId;
        return this.message.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return HashUtil.concat("BootstrapFailure(sessionId=", this.sessionId, ", message=", this.message, ")");
    }
}
