/*
 * A value pair of a start column and a source span, with equality, hashing and printing over both
 * fields.
 */
package app.docx;

import app.ripple.StringUtils;

public final class GridInterval {
    public final int startColumn;
    public final int sourceSpan;

    public GridInterval(int i, int i2) {
        this.startColumn = i;
        this.sourceSpan = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GridInterval)) {
            return false;
        }
        GridInterval gridInterval = (GridInterval) obj;
        if (this.startColumn == gridInterval.startColumn && this.sourceSpan == gridInterval.sourceSpan) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash is 31 times the start column's hash plus the span's; for example, (2, 3) gives
        // 62 + 3 = 65.
        return Integer.hashCode(this.sourceSpan) + (Integer.hashCode(this.startColumn) * 31);
    }

    public final String toString() {
        return StringUtils.formatPair(this.startColumn, this.sourceSpan, "GridInterval(startColumn=", ", sourceSpan=", ")");
    }
}
