/*
 * Identifies one matching cell by row and column, with equality and hashing over both values.
 */
package document.render;

public final class SearchMatchCell {
    public final int row;
    public final int col;

    public SearchMatchCell(int row, int col) {
        this.row = row;
        this.col = col;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchMatchCell)) {
            return false;
        }
        if (((SearchMatchCell) other).row != this.row) {
            return false;
        }
        return ((SearchMatchCell) other).col == this.col;
    }

    @Override
    public final int hashCode() {
        // Different cells can share a hash: (1, 2) and (0, 33) both give 33, and equals tells them
        // apart.
        return this.row * 31 + this.col;
    }

    @Override
    public final String toString() {
        return a1.j_2.g(this.row, this.col, "XlsxSearchMatch(row=", ", col=", ")");
    }
}
