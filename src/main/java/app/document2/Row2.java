/*
 * Immutable row record holding a line number, a long index, start, end and nextStart positions, a
 * continuation flag, the row text and a tab column. withLine makes a copy that differs only in
 * line. equals and hashCode cover all eight fields, and toString prints index before line.
 */
package app.document2;

public final class Row2 {

	public final int line;
	public final long index;
	public final long start;
	public final long end;
	public final long nextStart;
	public final boolean continuation;
	public final String text;
	public final int tabColumn;

	public Row2(int line, long index, long start, long end, long nextStart, boolean continuation, String text, int tabColumn) {
		this.line = line;
		this.index = index;
		this.start = start;
		this.end = end;
		this.nextStart = nextStart;
		this.continuation = continuation;
		this.text = text;
		this.tabColumn = tabColumn;
	}

	/**
	 * Copies every field except line, so the index, positions, flag, text and tab column stay the
	 * same.
	 */
	public static Row2 withLine(final Row2 row, final int newLine) {
		return new Row2(newLine, row.index, row.start, row.end, row.nextStart, row.continuation, row.text, row.tabColumn);
	}

	/**
	 * Checks the fields in constructor order and returns false at the first mismatch; only text
	 * goes through le.k_2.c, and the rest use ==.
	 */
	public final boolean equals(Object other) {
		if (this != other) {
			if (!(other instanceof Row2)) {
				return false;
			} else {
				Row2 that = (Row2)other;
				if (this.line != that.line) {
					return false;
				} else if (this.index != that.index) {
					return false;
				} else if (this.start != that.start) {
					return false;
				} else if (this.end != that.end) {
					return false;
				} else if (this.nextStart != that.nextStart) {
					return false;
				} else if (this.continuation != that.continuation) {
					return false;
				} else if (!le.k_2.c(this.text, that.text)) {
					return false;
				} else if (this.tabColumn != that.tabColumn) {
					return false;
				}
			}
		}
		return true;
	}

	public final int hashCode() {
		// Folds the eight fields in constructor order with the multiply-by-31 step.
		// text.hashCode() is called directly, so hashing needs a non-null text.
		int result = Integer.hashCode(this.line);
		result = result * 31 + Long.hashCode(this.index);
		result = result * 31 + Long.hashCode(this.start);
		result = result * 31 + Long.hashCode(this.end);
		result = result * 31 + Long.hashCode(this.nextStart);
		result = result * 31 + Boolean.hashCode(this.continuation);
		result = result * 31 + this.text.hashCode();
		return result * 31 + Integer.hashCode(this.tabColumn);
	}

	public final String toString() {
		// Field order here differs from the constructor: index comes before line. The prefix is
		// Row( rather than the class name.
		return "Row(index=" + this.index + ", line=" + this.line + ", start=" + this.start + ", end=" + this.end + ", nextStart=" + this.nextStart + ", continuation=" + this.continuation + ", text=" + this.text + ", tabColumn=" + this.tabColumn + ")";
	}
}
