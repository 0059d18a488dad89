/*
 * Immutable row and column pair used as a spreadsheet marker, with value equality over both
 * fields.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;

public final class Commit implements SpreadsheetMarker {
    public final int col;
    public final int row;

    public Commit(int i, int i2) {
        this.row = i;
        this.col = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Commit)) {
            return false;
        }
        Commit commit = (Commit) obj;
        if (this.row != commit.row) {
            return false;
        }
        return this.col == commit.col;
    }

    @Override
    public final int hashCode() {
        // Row is weighted by 31 and column added: row 2, col 3 gives 2*31+3 = 65, so swapped pairs
        // generally hash apart.
        return Integer.hashCode(this.col) + Integer.hashCode(this.row) * 31;
    }

    @Override
    public final String toString() {
        return HashUtil.formatPair(this.row, this.col, "Commit(dRow=", ", dCol=", ")");
    }
}
