/*
 * A ViewerMarker case that carries a non-null failure reason and is compared, hashed and printed
 * solely by that reason.
 */
package app.viewer4;

import app.util.Intrinsics;
import app.util2.StringConcat;

public final class RulesFailed implements ViewerMarker {
    public final String reason;

    /**
     * Rejecting null here is what lets hashCode call reason.hashCode() without a null check.
     */
    public RulesFailed(String reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RulesFailed)) {
            return false;
        }
        RulesFailed that = (RulesFailed) other;
        if (Intrinsics.areEqual(this.reason, that.reason)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("RulesFailed(reason=", this.reason, ")");
    }
}
