/*
 * Wraps a DictionaryError reason as a ColorSpec2 rejection outcome.
 */
package app.document3;

public final class Rejection2 implements ColorSpec2 {
    public final DictionaryError reason;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rejection2)) {
            return false;
        }
        // Reasons are compared with ==, so equality depends on reference identity.
        return this.reason == ((Rejection2) obj).reason;
    }

    @Override
    public final int hashCode() {
        // A null reason makes hashCode throw NullPointerException.
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Rejected(reason=" + this.reason + ")";
    }

    public Rejection2(DictionaryError reason) {
        this.reason = reason;
    }
}
