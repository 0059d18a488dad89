/*
 * Value wrapping a single parse error; two refusals are equal exactly when their reasons are the
 * same reference, and the hash is the reason's.
 */
package biff;

public final class Refusal2 {
    public final ParseError reason;

    public Refusal2(ParseError parseError) {
        this.reason = parseError;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Refusal2)) return false;
        return this.reason == ((Refusal2) obj).reason;
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return "Refused(reason=" + this.reason + ")";
    }
}
