/*
 * Holds a sheet reference and four inclusive bounds, and derives its row, column and cell counts
 * from them. The bounds are not checked, so bounds given in reverse order yield zero or negative
 * counts.
 */
package xlsx;

/**
 * Rectangular block of cells on one {@link SheetEvaluator}.
 *
 * All bounds are inclusive.
 */
public final class GridRange {
    public final SheetEvaluator on;
    public final int firstRow;
    public final int firstColumn;
    public final int lastRow;
    public final int lastColumn;

    public GridRange(SheetEvaluator on, int firstRow, int firstColumn, int lastRow, int lastColumn) {
        this.on = on;
        this.firstRow = firstRow;
        this.firstColumn = firstColumn;
        this.lastRow = lastRow;
        this.lastColumn = lastColumn;
    }

    public final int getFirstColumn() {
        return firstColumn;
    }

    public final long getCellCount() {
        // Widens to long before multiplying: 1,048,576 rows × 16,384 columns gives 17,179,869,184,
        // which would overflow int.
        return (long) getRowCount() * getColumnCount();
    }

    public final int getColumnCount() {
        // The +1 reflects inclusive bounds: columns 2 through 4 give 3.
        return lastColumn - firstColumn + 1;
    }

    public final int getFirstRow() {
        return firstRow;
    }

    public final int getRowCount() {
        return lastRow - firstRow + 1;
    }
}
