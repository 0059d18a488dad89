/*
 * Immutable value holding six independent table-look flags. The no-argument constructor sets every
 * flag to false, and equals, hashCode and toString each use all six fields in declaration order.
 */
package docx;

public final class TableLook {
	/**
	 * Delegates to the full constructor, so a default look has all six flags false.
	 */
	public TableLook() {
		this(false, false, false, false, false, false);
	}

	public TableLook(
		boolean firstRow,
		boolean lastRow,
		boolean firstColumn,
		boolean lastColumn,
		boolean bandedRows,
		boolean bandedColumns
	) {
		this.firstRow = firstRow;
		this.lastRow = lastRow;
		this.firstColumn = firstColumn;
		this.lastColumn = lastColumn;
		this.bandedRows = bandedRows;
		this.bandedColumns = bandedColumns;
	}

	public final boolean firstRow;
	public final boolean lastRow;
	public final boolean firstColumn;
	public final boolean lastColumn;
	public final boolean bandedRows;
	public final boolean bandedColumns;

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof TableLook)) return false;
		TableLook o = (TableLook) other;
		if (this.firstRow != o.firstRow) return false;
		if (this.lastRow != o.lastRow) return false;
		if (this.firstColumn != o.firstColumn) return false;
		if (this.lastColumn != o.lastColumn) return false;
		if (this.bandedRows != o.bandedRows) return false;
		if (this.bandedColumns != o.bandedColumns) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Boolean.hashCode gives 1231 for true and 1237 for false. Each flag is folded in order
		// and weighted by a different power of 31, so moving a single true flag to another field
		// changes the result.
		int h = Boolean.hashCode(this.firstRow);
		h = h * 31 + Boolean.hashCode(this.lastRow);
		h = h * 31 + Boolean.hashCode(this.firstColumn);
		h = h * 31 + Boolean.hashCode(this.lastColumn);
		h = h * 31 + Boolean.hashCode(this.bandedRows);
		h = h * 31 + Boolean.hashCode(this.bandedColumns);
		return h;
	}

	@Override
	public final String toString() {
		return "DocxTableLook(firstRow=" + this.firstRow + ", lastRow=" + this.lastRow
			+ ", firstColumn=" + this.firstColumn + ", lastColumn=" + this.lastColumn
			+ ", bandedRows=" + this.bandedRows + ", bandedColumns=" + this.bandedColumns + ")";
	}
}
