/*
 * A width held as optional twips and optional percent; either, both or neither may be null.
 */
package docx;

public final class PendingDocxWidth {
    public final Integer twips;
    public final Double percent;

    /**
     * Bit 1 of the mask discards num and bit 2 discards d. For example, mask 3 leaves both fields
     * null whatever was passed.
     */
    public PendingDocxWidth(Integer num, Double d, int mask) {
        num = (mask & 1) != 0 ? null : num;
        d = (mask & 2) != 0 ? null : d;
        this.twips = num;
        this.percent = d;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingDocxWidth)) {
            return false;
        }
        PendingDocxWidth objA = (PendingDocxWidth) other;
        return ae.l_2.c(this.twips, objA.twips) && ae.l_2.c(this.percent, objA.percent);
    }

    @Override
    public final int hashCode() {
        Integer num = this.twips;
        // A null field contributes 0 to the hash, matching the null-tolerant comparison in equals.
        int iHashCode = (num == null ? 0 : num.hashCode()) * 31;
        Double d = this.percent;
        return iHashCode + (d != null ? d.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PendingDocxWidth(twips=" + this.twips + ", percent=" + this.percent + ")";
    }
}
