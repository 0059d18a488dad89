/*
 * Wraps one ErrorCode3 reason as a ResultMarker3, and equality, hashing and text all come from
 * that one field.
 */
package app.document2;

public final class Refused4 implements ResultMarker3 {
    public final ErrorCode3 reason;

    public Refused4(ErrorCode3 reason) {
        le.k_2.g(reason, "reason");
        this.reason = reason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares reasons with ==, so two Refused4 are equal only when they hold the same
        // ErrorCode3 instance.
        return (obj instanceof Refused4) && this.reason == ((Refused4) obj).reason;
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return "Refused(reason=" + this.reason + ")";
    }
}
