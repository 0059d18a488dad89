/*
 * Marks a refusal carrying a non-null error code. It is compared by identity of that code and
 * printed as Refused, the same text form RefusedByKind uses.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class RefusedByReason {
    public final ErrorCode2 reason;

    public RefusedByReason(ErrorCode2 reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefusedByReason)) {
            return false;
        }
        return this.reason == ((RefusedByReason) other).reason;
    }

    public final int hashCode() {
        // The hash equals the reason's hash, the only field that equals compares.
        return this.reason.hashCode() + 0;
    }

    public final String toString() {
        return "Refused(reason=" + this.reason + ")";
    }
}
