/*
 * Immutable value pairing a sequence number with a pro flag, with equality and hashing over both
 * fields.
 */
package app.viewer;

public final class PdfRevisionTag {
    public final boolean pro;
    public final long sequence;

    /**
     * Defaults to sequence 0 with pro false.
     */
    public PdfRevisionTag() {
        this(0L, false);
    }

    public PdfRevisionTag(long sequence, boolean pro) {
        this.pro = pro;
        this.sequence = sequence;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfRevisionTag)) {
            return false;
        }
        PdfRevisionTag pdfRevisionTag = (PdfRevisionTag) obj;
        return this.pro == pdfRevisionTag.pro && this.sequence == pdfRevisionTag.sequence;
    }

    @Override
    public final int hashCode() {
        // Adds the sequence hash to the flag's hash times 31, so equal tags always hash alike.
        return Long.hashCode(this.sequence) + (Boolean.hashCode(this.pro) * 31);
    }

    public final String toString() {
        return "PdfRevisionTag(pro=" + this.pro + ", sequence=" + this.sequence + ")";
    }
}
