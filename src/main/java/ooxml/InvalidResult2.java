/*
 * Represents the invalid outcome of an ArtworkLookup and carries the reason string. Two instances
 * are equal when their reasons match, and the string form is Invalid(reason=...).
 */
package ooxml;

import text2.HashUtils;

public final class InvalidResult2 implements ArtworkLookup {
    public InvalidResult2(String reason) {
        this.reason = reason;
    }


    public final String reason;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvalidResult2)) {
            return false;
        }
        if (!le.k_2.c(this.reason, ((InvalidResult2)obj).reason)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return HashUtils.concatThree("Invalid(reason=", this.reason, ")");
    }
}
