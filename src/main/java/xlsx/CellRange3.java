/*
 * Holds a sheet and the inclusive row and column bounds of one rectangular block, and derives its
 * row, column and cell counts from those bounds.
 */
package xlsx;

/**
 * A rectangular block of cells on one sheet, bounds inclusive.
 */
public final class CellRange3 {
    public final SheetEvaluator sheet;

    public final int firstRow;

    public final int firstCol;

    public final int lastRow;

    public final int lastCol;

    public CellRange3(SheetEvaluator on, int firstRow, int firstCol, int lastRow, int lastCol) {
        this.sheet = on;
        this.firstRow = firstRow;
        this.firstCol = firstCol;
        this.lastRow = lastRow;
        this.lastCol = lastCol;
    }

    public final int getFirstCol() {
        return this.firstCol;
    }

    public final long getCellCount() {
        // Both counts are widened to long before multiplying, so a full sheet of 1,048,576 rows by
        // 16,384 columns gives 17,179,869,184 instead of overflowing int.
        return (long) getRowCount() * (long) getColumnCount();
    }

    public final int getColumnCount() {
        // Bounds are inclusive, so firstCol equal to lastCol counts as one column; the result
        // assumes lastCol is not below firstCol.
        return (this.lastCol - this.firstCol) + 1;
    }

    public final int getFirstRow() {
        return this.firstRow;
    }

    public final int getRowCount() {
        return (this.lastRow - this.firstRow) + 1;
    }
}
