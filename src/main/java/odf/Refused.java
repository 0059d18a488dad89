package odf;

import geom.Intrinsics;
import text2.HashUtils;

/**
 * An ParseResult that carries a reason. Equality and hash depend only on that reason, which must
 * be non-null.
 */
public final class Refused implements ParseResult {
    public final String reason;

    public Refused(String reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Refused)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reason, ((Refused) obj).reason)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return HashUtils.concat3("Refused(reason=", this.reason, ")");
    }
}
