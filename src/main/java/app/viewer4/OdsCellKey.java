/*
 * Immutable key for one cell, given by sheet, row and column indices, with value equality over all
 * three so keys with equal coordinates are interchangeable in hashed collections.
 */
package app.viewer4;

import app.opener.StringHelper;
import app.ripple.StringUtils;
import app.strings.StringConcat;

public final class OdsCellKey {
    public final int sheet;
    public final int row;
    public final int col;

    public OdsCellKey(int sheet, int row, int col) {
        this.sheet = sheet;
        this.row = row;
        this.col = col;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OdsCellKey)) return false;
        OdsCellKey other = (OdsCellKey)obj;
        // Fields are compared in the order sheet, row, col, and the first mismatch returns false.
        return this.sheet != other.sheet ? false : (this.row != other.row ? false : this.col == other.col);
    }

    @Override
    public final int hashCode() {
        // The hash multiplies the sheet hash by 31, folds in the row through StringUtils.hashInt,
        // then adds the col hash.
        int result = Integer.hashCode(sheet) * 31;
        int combined = StringUtils.hashInt(this.row, result, 31);
        return Integer.hashCode(this.col) + combined;
    }

    @Override
    public final String toString() {
        return StringConcat.append(StringHelper.buildIntPair(this.sheet, this.row, "OdsCellKey(sheet=", ", row=", ", col="), this.col, ")");
    }
}
