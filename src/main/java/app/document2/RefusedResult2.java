/*
 * Result that marks a refusal and carries its non-null ParseFailure reason. Two instances are
 * equal when they hold the same reason instance, and the hash is the reason's own.
 */
package app.document2;

import le.k_2;

public final class RefusedResult2 implements EditorMarker {
    public final ParseFailure reason;

    public RefusedResult2(ParseFailure reason) {
        k_2.g(reason, "reason");
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RefusedResult2) && this.reason == ((RefusedResult2) obj).reason;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Refused(reason=" + this.reason + ")";
    }
}
