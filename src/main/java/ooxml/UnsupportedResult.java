/*
 * DecryptionResult variant that carries a required reason, checked for null when the object is
 * built. Equality and hashCode depend on the reason alone, and toString renders the form
 * Unsupported(reason=...).
 */
package ooxml;

import geom.Intrinsics;
import text2.HashUtils;

public final class UnsupportedResult implements DecryptionResult {
    public final String reason;

    public UnsupportedResult(String reason) {
        // Rejecting null here keeps hashCode from failing later on a missing reason.
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnsupportedResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.reason, ((UnsupportedResult) obj).reason);
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return HashUtils.concat("Unsupported(reason=", this.reason, ")");
    }
}
