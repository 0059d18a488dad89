/*
 * Immutable value for a block of cells given by its start and end row and column, with equality
 * and hashing over all four ints so it can key a map; nothing checks that the start comes before
 * the end.
 */
package pptx;

import app.ripple.StringUtils;

public final class CellRange {
    public final int startRow;
    public final int startColumn;
    public final int endRow;
    public final int endColumn;

    public CellRange(int startRow, int startColumn, int endRow, int endColumn) {
        this.startRow = startRow;
        this.startColumn = startColumn;
        this.endRow = endRow;
        this.endColumn = endColumn;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CellRange)) {
            return false;
        }
        CellRange other = (CellRange) o;
        if (startRow != other.startRow) {
            return false;
        }
        if (startColumn != other.startColumn) {
            return false;
        }
        if (endRow != other.endRow) {
            return false;
        }
        return endColumn == other.endColumn;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with factor 31, starting from startRow times 31, passing
        // startColumn and endRow through StringUtils.mixInt and adding endColumn last.
        int hash = Integer.hashCode(startRow) * 31;
        int withStartColumn = StringUtils.mixInt(startColumn, hash, 31);
        int withEndRow = StringUtils.mixInt(endRow, withStartColumn, 31);
        return Integer.hashCode(endColumn) + withEndRow;
    }

    @Override
    public final String toString() {
        // For example new CellRange(1, 2, 3, 4) prints as 1:2-3:4.
        return startRow + ":" + startColumn + "-" + endRow + ":" + endColumn;
    }
}
