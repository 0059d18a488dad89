/*
 * Immutable record of a row and column index with an expected string and a replacement string,
 * compared, hashed and printed over all four fields.
 */
package pptx;

import le.k_2;

public final class TableCellEdit {

    public final int row;
    public final int column;
    public final String expected;
    public final String replacement;

    /**
     * row and column are stored without range checks, so negative or out-of-range indices are
     * accepted here.
     */
    public TableCellEdit(int row, int column, String expected, String replacement) {
        k_2.g(expected, "expected");
        k_2.g(replacement, "replacement");
        this.row = row;
        this.column = column;
        this.expected = expected;
        this.replacement = replacement;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TableCellEdit)) return false;
        TableCellEdit that = (TableCellEdit) o;
        if (row != that.row) return false;
        if (column != that.column) return false;
        if (!k_2.c(expected, that.expected)) return false;
        if (!k_2.c(replacement, that.replacement)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(row);
        result = 31 * result + Integer.hashCode(column);
        result = 31 * result + expected.hashCode();
        result = 31 * result + replacement.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints with the prefix Edit rather than the class name.
        return "Edit(row=" + row + ", column=" + column + ", expected=" + expected + ", replacement=" + replacement + ")";
    }
}
