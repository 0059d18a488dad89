/*
 * Immutable row and column pair with value equality. Two addresses are equal exactly when both
 * numbers match, and the hash is row × 31 + col, so (2, 3) hashes to 65. withRow copies an address
 * with a new row and the same column, and toString prints "XlsxCellAddress(row=…, col=…)".
 */
package xlsx;

public final class CellAddress {
    public final int row;
    public final int col;

    public static CellAddress withRow(CellAddress address, int newRow) {
        int col = address.col;
        return new CellAddress(newRow, col);
    }

    public CellAddress(int row, int col) {
        this.row = row;
        this.col = col;
    }

    public final int getCol() {
        return col;
    }

    public final int getRow() {
        return row;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CellAddress)) {
            return false;
        }
        CellAddress other = (CellAddress) o;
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
        return "XlsxCellAddress(row=" + row + ", col=" + col + ")";
    }
}
