/*
 * An immutable row and column pair with value equality: two matches are equal only when row and
 * col both agree. hashCode is 31 * row + col, so (1, 2) hashes to 33.
 */
package app.viewer;

public final class SearchMatch {
    public final int row;
    public final int col;

    public SearchMatch(int row, int col) {
        this.row = row;
        this.col = col;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchMatch)) {
            return false;
        }
        SearchMatch other = (SearchMatch) o;
        if (row != other.row) {
            return false;
        }
        return col == other.col;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(row) * 31;
        return Integer.hashCode(col) + result;
    }

    @Override
    public final String toString() {
        return a1.j_2.g(row, col, "OdsSearchMatch(row=", ", col=", ")");
    }
}
