/*
 * Value type pairing a recipient identifier with an algorithm name, both required non-null,
 * compared and hashed by both.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;

public final class Recipient {
    public final String algorithm;
    public final String identifier;
    public Recipient(String identifier, String algorithm) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        Intrinsics.checkNotNullParameter(algorithm, "algorithm");
        this.identifier = identifier;
        this.algorithm = algorithm;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Recipient)) {
            return false;
        }
        Recipient recipient = (Recipient) obj;
        return Intrinsics.areEqual(this.identifier, recipient.identifier) && Intrinsics.areEqual(this.algorithm, recipient.algorithm);
    }

    public final int hashCode() {
        // Hash is identifier.hashCode()*31 plus algorithm.hashCode(), so swapping the two strings
        // changes the hash.
        return this.algorithm.hashCode() + (this.identifier.hashCode() * 31);
    }

    public final String toString() {
        return HashUtil.concat("Recipient(identifier=", this.identifier, ", algorithm=", this.algorithm, ")");
    }
}
