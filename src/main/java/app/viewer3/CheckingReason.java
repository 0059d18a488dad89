/*
 * Value type that carries a reason string and implements ReopenState. Instances compare and hash
 * by the reason alone and print as Checking(reason=...).
 */
package app.viewer3;

import app.util.Intrinsics;
import q.StringConcat;

public final class CheckingReason implements ReopenState {
    public final String reason;

    public CheckingReason(String str) {
        Intrinsics.checkNotNullParameter(str, "reason");
        this.reason = str;
        // A blank reason, as judged by StringUtils.isBlank, throws IllegalArgumentException. The
        // field is assigned first, but the throw means no blank-reason instance ever leaves the
        // constructor.
        if (!(!ie.StringUtils.isBlank(str))) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public final String getReason() {
        return this.reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckingReason)) {
            return false;
        }
        return Intrinsics.areEqual(this.reason, ((CheckingReason) obj).reason);
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("Checking(reason=", this.reason, ")");
    }
}
