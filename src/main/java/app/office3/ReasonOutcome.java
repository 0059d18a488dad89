/*
 * Clean outcome that carries a required, non-null reason text.
 */
package app.office3;

import kotlin.jvm.internal.Intrinsics;

public final class ReasonOutcome implements CleanOutcome {
    public final String reason;

    public ReasonOutcome(String reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }
}
