/*
 * Holds a fixed row and column pair used as a value key: equality compares both fields and the
 * hash combines them, so equal positions land in the same hash bucket.
 */
package pptx;

import strings.BuilderAppender;

/** A row and column pair, written as "row:column". */
public final class CellPosition {
    public final int row;

    public final int column;

    public CellPosition(int row, int column) {
        this.row = row;
        this.column = column;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CellPosition)) {
            return false;
        }
        CellPosition cellPosition = (CellPosition) other;
        return this.row == cellPosition.row && this.column == cellPosition.column;
    }

    @Override
    public final int hashCode() {
        // Row is weighted by 31 before column is added, e.g. row 2, column 3 gives 3 + 62 = 65.
        return Integer.hashCode(this.column) + (Integer.hashCode(this.row) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return BuilderAppender.join(this.row, this.column, ":");
    }
}
