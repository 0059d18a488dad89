/*
 * Value pair of row and column that compares and hashes by both fields, so equal matches work as
 * set elements or map keys.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;

// A cell found by a sheet search.
public final class SheetSearchMatch {

    public final int row;

    public final int col;

    public SheetSearchMatch(int row, int col) {
        this.row = row;
        this.col = col;
    }


    @Override
    public final String toString() {
        return HashUtil.concat2(this.row, this.col, "SheetSearchMatch(row=", ", col=", ")");
    }

    @Override
    public final int hashCode() {
        // Equals row * 31 + col: (2, 3) hashes to 65, and equal pairs always hash alike.
        return Integer.hashCode(this.col) + (Integer.hashCode(this.row) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SheetSearchMatch)) {
            return false;
        }
        SheetSearchMatch sheetSearchMatch = (SheetSearchMatch) obj;
        return this.row == sheetSearchMatch.row && this.col == sheetSearchMatch.col;
    }
}
