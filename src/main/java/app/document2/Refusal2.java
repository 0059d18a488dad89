/*
 * Records a refusal together with its ParseError reason; equality compares reasons by reference,
 * the hash is the reason's hash, and toString prints Refused(reason=...).
 */
package app.document2;

public final class Refusal2 {
    public final ParseError reason;

    public Refusal2(ParseError parseError) {
        le.k_2.g(parseError, "reason");
        this.reason = parseError;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Refusal2)) {
            return false;
        }
        return this.reason == ((Refusal2) obj).reason;
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return "Refused(reason=" + this.reason + ")";
    }
}
