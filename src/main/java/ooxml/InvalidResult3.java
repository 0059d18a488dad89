/*
 * Immutable DecryptionResult variant that carries a reason string; two instances are equal exactly
 * when their reasons are equal, and toString renders the form Invalid(reason=...).
 */
package ooxml;

import geom.Intrinsics;
import text2.HashUtils;

public final class InvalidResult3 implements DecryptionResult {
    public final String reason;

    public InvalidResult3(String str) {
        this.reason = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvalidResult3)) {
            return false;
        }
        return Intrinsics.areEqual(this.reason, ((InvalidResult3) obj).reason);
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return HashUtils.concat("Invalid(reason=", this.reason, ")");
    }
}
