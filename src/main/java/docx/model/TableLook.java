/*
 * Holds six boolean table-look flags for first and last row, first and last column, and banded
 * rows and columns; the no-argument constructor sets all six false. equals, hashCode and toString
 * each walk the flags in the same order: firstRow, lastRow, firstColumn, lastColumn, bandedRows,
 * bandedColumns.
 */
package docx.model;

import billing2.Helpers;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class TableLook {
    public final boolean bandedColumns;
    public final boolean bandedRows;
    public final boolean firstColumn;
    public final boolean firstRow;
    public final boolean lastColumn;
    public final boolean lastRow;

    public TableLook() {
        // Equivalent to passing false six times, so it equals any other all-false TableLook.
        this(false, false, false, false, false, false);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TableLook)) {
            return false;
        }
        TableLook o = (TableLook) other;
        if (this.firstRow != o.firstRow) {
            return false;
        }
        if (this.lastRow != o.lastRow) {
            return false;
        }
        if (this.firstColumn != o.firstColumn) {
            return false;
        }
        if (this.lastColumn != o.lastColumn) {
            return false;
        }
        // bandedRows is checked before bandedColumns; the first differing flag ends the
        // comparison.
        return this.bandedRows == o.bandedRows ? this.bandedColumns == o.bandedColumns : false;
    }

    public int hashCode() {
        // Starts from Boolean.hashCode(firstRow) times 31 and folds in the remaining flags in
        // order, adding bandedColumns last.
        return Boolean.hashCode(this.bandedColumns) + HashCombiner.i(HashCombiner.i(HashCombiner.i(HashCombiner.i(Boolean.hashCode(this.firstRow) * 31, 31, this.lastRow), 31, this.firstColumn), 31, this.lastColumn), 31, this.bandedRows);
    }

    public String toString() {
        StringBuilder builder = Helpers.newStringBuilder4("DocxTableLook(firstRow=", ", lastRow=", ", firstColumn=", this.firstRow, this.lastRow);
        Helpers.appendBoolPair(builder, this.firstColumn, ", lastColumn=", this.lastColumn, ", bandedRows=");
        return BuilderAppender.m(builder, this.bandedRows, ", bandedColumns=", this.bandedColumns, ")");
    }

    /**
     * Arguments must be given in field order; swapping two booleans still compiles, since all six
     * share one type.
     */
    public TableLook(boolean firstRow, boolean lastRow, boolean firstColumn, boolean lastColumn, boolean bandedRows, boolean bandedColumns) {
        this.firstRow = firstRow;
        this.lastRow = lastRow;
        this.firstColumn = firstColumn;
        this.lastColumn = lastColumn;
        this.bandedRows = bandedRows;
        this.bandedColumns = bandedColumns;
    }
}
