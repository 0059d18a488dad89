/*
 * Identifies a PDF indirect object by its object number and generation number. Two identities are
 * equal only when both numbers match, which makes this type usable as a lookup key for objects.
 */
package app.document3;

import app.ripple.StringUtils;

public final class PdfObjectIdentity {
    public final int generation;
    public final int number;

    public PdfObjectIdentity(int number, int generation) {
        this.number = number;
        this.generation = generation;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfObjectIdentity)) {
            return false;
        }
        PdfObjectIdentity pdfObjectIdentity = (PdfObjectIdentity) obj;
        if (this.number != pdfObjectIdentity.number) {
            return false;
        }
        if (this.generation != pdfObjectIdentity.generation) {
            return false;
        }
        return true;
    }

    /**
     * Integer.hashCode returns the value itself, so number 5 with generation 0 hashes to 5 × 31 +
     * 0 = 155.
     */
    public final int hashCode() {
        return Integer.hashCode(this.generation) + (Integer.hashCode(this.number) * 31);
    }

    public final String toString() {
        return StringUtils.f(this.number, this.generation, "PdfObjectIdentity(number=", ", generation=", ")");
    }
}
