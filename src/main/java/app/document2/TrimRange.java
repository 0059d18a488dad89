/*
 * Immutable time range implementing PdfMarker, with equality, hashing and toString based on both
 * bounds.
 */
package app.document2;

/** A time range to trim. */ public final class TrimRange implements PdfMarker {
    public final long startUs;
    public final long endUs;

    /**
     * The bounds are stored as given, and nothing enforces that startUs does not exceed endUs.
     */
    public TrimRange(long startUs, long endUs) {
        this.startUs = startUs;
        this.endUs = endUs;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TrimRange)) return false;

        TrimRange that = (TrimRange) other;
        if (this.startUs != that.startUs) return false;
        return this.endUs == that.endUs;
    }

    public int hashCode() {
        // Combines both bounds with the usual multiply-by-31 scheme, so equal ranges hash alike.
        int result = Long.hashCode(startUs);
        result = 31 * result + Long.hashCode(endUs);
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Trim(startUs=");
        sb.append(startUs);
        sb.append(", endUs=");
        sb.append(endUs);
        sb.append(")");
        return sb.toString();
    }

}
