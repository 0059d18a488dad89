/*
 * Immutable identifier for one spreadsheet cell by sheet, row and column, with equality and
 * hashing defined over all three ints.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class CellKey {
    public final int sheet;
    public final int row;
    public final int col;

    public CellKey(int sheet, int row, int col) {
        this.sheet = sheet;
        this.row = row;
        this.col = col;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, and because the class is final no subclass can make
        // equality asymmetric.
        if (!(obj instanceof CellKey)) {
            return false;
        }
        CellKey cellKey = (CellKey) obj;
        return this.sheet == cellKey.sheet && this.row == cellKey.row && this.col == cellKey.col;
    }

    @Override
    public final int hashCode() {
        // Only the three fields feed the hash, so keys that are equal under equals always hash
        // alike.
        return Integer.hashCode(this.col) + HashUtil.combineHash(this.row, Integer.hashCode(this.sheet) * 31, 31);
    }

    @Override
    public final String toString() {
        int sheet = this.sheet;
        int row = this.row;
        // Builds a prefix from sheet and row with the literal labels shown, then appends col and
        // the closing parenthesis.
        return HashUtils.appendAndClose(this.col, ")", HashCombiner.buildPrefix(sheet, row, "OdsCellKey(sheet=", ", row=", ", col="));
    }
}
