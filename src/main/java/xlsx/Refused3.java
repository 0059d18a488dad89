/*
 * Refusal result that carries one parse-error kind; two instances are equal exactly when their
 * reasons are the same constant, and the hash code follows the reason.
 */
package xlsx;

public final class Refused3 implements RefusalResult {
    public final ParseErrorKind reason;
    public Refused3(ParseErrorKind reason) {
        this.reason = reason;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Refused3)) return false;
        return reason == ((Refused3) other).reason;
    }
    @Override
    public final int hashCode() {
        return reason.hashCode();
    }
    @Override
    public final String toString() {
        return "Refused(" + "reason=" + reason + ')';
    }
}
