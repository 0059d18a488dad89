/*
 * Immutable pair of whole seconds since the epoch and a nanosecond part, with value equality on
 * both.
 */
package app.document2;

public final class PdfInstant {
    public final long epochSecond;
    public final int nano;

    /**
     * No normalisation is done, so (1, 0) and (0, 1000000000) compare unequal.
     */
    public PdfInstant(long j, int i2) {
        this.epochSecond = j;
        this.nano = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfInstant)) {
            return false;
        }
        PdfInstant pdfInstant = (PdfInstant) obj;
        return this.epochSecond == pdfInstant.epochSecond && this.nano == pdfInstant.nano;
    }

    public final int hashCode() {
        return Integer.hashCode(this.nano) + (Long.hashCode(this.epochSecond) * 31);
    }

    public final String toString() {
        return "PdfInstant(epochSecond=" + this.epochSecond + ", nano=" + this.nano + ")";
    }
}
