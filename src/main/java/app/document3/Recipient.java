/*
 * Immutable pair of a recipient identifier and an algorithm name, both required to be non-null;
 * equals, hashCode and toString cover both.
 */
package app.document3;

import app.ripple.StringUtils;
import app.util.Intrinsics;

public final class Recipient {
    public final String identifier;
    public final String algorithm;

    /**
     * Null is rejected here, which lets hashCode call hashCode on both fields directly.
     */
    public Recipient(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "identifier");
        Intrinsics.checkNotNullParameter(str2, "algorithm");
        this.identifier = str;
        this.algorithm = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Recipient)) {
            return false;
        }
        Recipient recipient = (Recipient) obj;
        if (!Intrinsics.areEqual(this.identifier, recipient.identifier)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.algorithm, recipient.algorithm)) {
            return false;
        }
        return true;
    }

    /**
     * Computes 31 * identifier.hashCode() + algorithm.hashCode().
     */
    public final int hashCode() {
        int hashCode = this.identifier.hashCode();
        return this.algorithm.hashCode() + (hashCode * 31);
    }

    public final String toString() {
        String str = this.identifier;
        return StringUtils.concatFive("Recipient(identifier=", str, ", algorithm=", this.algorithm, ")");
    }
}
