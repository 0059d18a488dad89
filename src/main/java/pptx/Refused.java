/*
 * Carries the text reason for a refusal as an immutable value whose equality, hash code and string
 * form depend only on that reason.
 */
package pptx;

import text2.HashUtils;

public final class Refused {
    public final String reason;

    public Refused(String reason) {
        le.k_2.g(reason, "reason");
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Refused)) {
            return false;
        }
        Refused other = (Refused) obj;
        if (!le.k_2.c(this.reason, other.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the reason alone, which agrees with equals comparing only that field.
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concat3("Refused(reason=", this.reason, ")");
    }
}
