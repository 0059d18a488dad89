/*
 * Immutable value holding a start and an end position, a tab column and a flag marking that layout
 * is unavailable; two instances are equal only when all four fields match.
 */
package app.viewer;

public final class LineRange {
    public final int end;
    public final boolean layoutUnavailable;
    public final int start;
    public final int tabColumn;

    public LineRange(int start, int end, int tabColumn, boolean layoutUnavailable) {
        this.start = start;
        this.end = end;
        this.tabColumn = tabColumn;
        this.layoutUnavailable = layoutUnavailable;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LineRange) {
            LineRange lineRange = (LineRange) obj;
            return this.start == lineRange.start && this.end == lineRange.end && this.tabColumn == lineRange.tabColumn && this.layoutUnavailable == lineRange.layoutUnavailable;
        }
        return false;
    }

    public int hashCode() {
        // Combines the same four fields that equals compares, using a multiplier of 31, so equal
        // ranges always get the same hash, as HashMap and HashSet keys require.
        return (((((Integer.hashCode(this.start) * 31) + Integer.hashCode(this.end)) * 31) + Integer.hashCode(this.tabColumn)) * 31) + Boolean.hashCode(this.layoutUnavailable);
    }

    public String toString() {
        return "LineRange(start=" + this.start + ", end=" + this.end + ", tabColumn=" + this.tabColumn + ", layoutUnavailable=" + this.layoutUnavailable + ')';
    }
}
