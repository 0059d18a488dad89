/*
 * Immutable value holding a pro flag and a sequence number, with value equality over both fields.
 */
package app.viewer4;

public final class PdfRevisionTag {
    public final boolean pro;
    public final long sequence;

    public PdfRevisionTag() {
        // The no-argument form gives sequence 0 and pro false.
        this(0L, false);
    }

    /**
     * The arguments come in the order sequence, then pro, the reverse of the field order.
     */
    public PdfRevisionTag(long sequence, boolean pro) {
        this.pro = pro;
        this.sequence = sequence;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PdfRevisionTag)) {
            return false;
        }
        PdfRevisionTag tag = (PdfRevisionTag) other;
        if (pro != tag.pro) {
            return false;
        }
        return sequence == tag.sequence;
    }

    @Override
    public final int hashCode() {
        // For example, pro true and sequence 5 give 1231 * 31 + 5 = 38166, and equal tags always
        // give equal hashes.
        int result = Boolean.hashCode(pro) * 31;
        return Long.hashCode(sequence) + result;
    }

    @Override
    public final String toString() {
        return "PdfRevisionTag(pro=" + pro + ", sequence=" + sequence + ")";
    }
}
