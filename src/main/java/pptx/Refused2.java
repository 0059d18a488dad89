/*
 * Immutable wrapper around a single ConversionError, with its equality and hash taken from that
 * error.
 */
package pptx;

import le.k_2;

public final class Refused2 {

    public final ConversionError reason;

    public Refused2(ConversionError reason) {
        k_2.g(reason, "reason");
        this.reason = reason;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Refused2)) return false;
        Refused2 that = (Refused2) o;
        // Compares reason by reference, not through its equals method.
        return reason == that.reason;
    }

    @Override
    public int hashCode() {
        return reason.hashCode();
    }

    @Override
    public String toString() {
        return "Refused(reason=" + reason + ")";
    }
}
