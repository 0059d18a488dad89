/*
 * Rectangle of cells with inclusive row and column bounds, tested by contains and printed as a
 * range.
 */
package xlsx;

public final class CellRange4 {
    public final int maxCol;
    public final int maxRow;
    public final int minCol;
    public final int minRow;

    public CellRange4(int minRow, int maxRow, int minCol, int maxCol) {
        this.minRow = minRow;
        this.maxRow = maxRow;
        this.minCol = minCol;
        this.maxCol = maxCol;
    }

    public final boolean contains(int row, int col) {
        // A cell on any edge counts as inside, so a range with minRow equal to maxRow covers a
        // single row.
        return row <= this.maxRow && this.minRow <= row && col <= this.maxCol && this.minCol <= col;
    }

    public final String toString() {
        String minColLetters = CellRefs.formatColumnLetters(this.minCol);
        String maxColLetters = CellRefs.formatColumnLetters(this.maxCol);
        // The min corner comes first, each corner written as column letters from
        // CellRefs.formatColumnLetters followed by the row number.
        return minColLetters + this.minRow + ":" + maxColLetters + this.maxRow;
    }
}
