/*
 * Immutable pair of a row count and a column count, equal only to another GridSize with the same
 * two counts, with a matching hash and a text form tagged Frozen.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;

public final class GridSize implements Marker2 {
    public final int columns;
    public final int rows;

    /**
     * Arguments come as rows then columns, the reverse of the field order.
     */
    public GridSize(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof GridSize)) {
                return false;
            }
            GridSize gridSize = (GridSize) obj;
            if (this.rows != gridSize.rows || this.columns != gridSize.columns) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * rows + columns: rows 2 and columns 3 give 65.
        return Integer.hashCode(this.columns) + (Integer.hashCode(this.rows) * 31);
    }

    @Override
    public final String toString() {
        return HashUtil.format(this.rows, this.columns, "Frozen(rows=", ", columns=", ")");
    }
}
