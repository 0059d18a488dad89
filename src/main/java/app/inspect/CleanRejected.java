/*
 * Clean outcome that refuses to produce a copy and carries a required non-null reason.
 */
package app.inspect;

import app.util.Intrinsics;

public final class CleanRejected implements CleanOutcome {
    public final String reason;

    public CleanRejected(String reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }
}
