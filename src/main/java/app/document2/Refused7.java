/*
 * Wraps a single PdfConversionError reason as a value whose equality, hash and text all follow
 * that reason.
 */
package app.document2;

public final class Refused7 {
    public final PdfConversionError reason;

    public Refused7(PdfConversionError reason) {
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Refused7)) {
            return false;
        } else {
            Refused7 that = (Refused7)other;
            return this.reason == that.reason;
        }
    }

    @Override
    public int hashCode() {
        // The constructor does not check reason, so a null reason makes this call throw.
        return this.reason.hashCode();
    }

    @Override
    public String toString() {
        return "Refused(reason=" + this.reason + ")";
    }
}
