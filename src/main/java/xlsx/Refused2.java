/*
 * Wraps one reason in a value object. equals compares the reasons by reference, and hashCode
 * delegates to the reason, so a null reason makes hashCode throw.
 */
package xlsx;

public final class Refused2 {
    public final ArithmeticDecoder reason;

    public Refused2(ArithmeticDecoder reason) {
        this.reason = reason;
    }

    public java.lang.String toString() {

        return "Refused(reason=" + this.reason + ')';
    }

    public int hashCode() {
        return this.reason.hashCode();
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Refused2) {
                Refused2 refused = (Refused2)other;
                // Reference identity is used here, not the reason's own equals.
                return this.reason == refused.reason;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}
