/*
 * Immutable pair of a start index and an exclusive end, equal to another only when both ints
 * match.
 */
package app.docx;

import app.ripple.StringUtils;

public final class ExcludedRange {
    public final int start;
    public final int lastExclusive;

    /**
     * Accepts any pair without checking it, including a start greater than lastExclusive.
     */
    public ExcludedRange(int start, int lastExclusive) {
        this.start = start;
        this.lastExclusive = lastExclusive;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExcludedRange)) {
            return false;
        }
        ExcludedRange that = (ExcludedRange) obj;
        if (this.start != that.start) {
            return false;
        }
        return this.lastExclusive == that.lastExclusive;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so (2, 5) hashes to 5 + 2 * 31 = 67.
        return Integer.hashCode(this.lastExclusive) + (Integer.hashCode(this.start) * 31);
    }

    @Override
    public final String toString() {
        return StringUtils.formatPair(this.start, this.lastExclusive, "ExcludedRange(start=", ", lastExclusive=", ")");
    }
}
