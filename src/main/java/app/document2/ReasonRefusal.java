/*
 * OutcomeMarker that carries a non-null text reason for a refusal. Equality, hash and the
 * Refused(reason=...) text depend only on that reason.
 */
package app.document2;

import geom.Intrinsics;
import text2.HashUtils;

public final class ReasonRefusal implements OutcomeMarker {
    public final String reason;

    public ReasonRefusal(String reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReasonRefusal)) return false;
        ReasonRefusal that = (ReasonRefusal) o;
        return Intrinsics.areEqual(this.reason, that.reason);
    }

    @Override
    public final int hashCode() {
        return (0 + this.reason.hashCode());
    }

    @Override
    public final String toString() {
        return HashUtils.joinThree("Refused(reason=", this.reason, ")");
    }

}
