/*
 * Immutable row of cell values with its index and a hidden flag; equals, hashCode and toString
 * each cover all three fields.
 */
package xlsx;

import app.async.ConcurrentHelpers;
import geom.Intrinsics;

import java.util.ArrayList;

public final class XlsxValueRow {
    public final int rowIndex;

    /**
     * Untyped list kept by reference, so changing it after construction changes this row's
     * equality and hash.
     */
    public final ArrayList cells;

    public final boolean hidden;

    public XlsxValueRow(int rowIndex, ArrayList cells, boolean hidden) {
        this.rowIndex = rowIndex;
        this.cells = cells;
        this.hidden = hidden;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof XlsxValueRow) {
            XlsxValueRow xlsxValueRow = (XlsxValueRow) obj;
            if (this.rowIndex == xlsxValueRow.rowIndex && Intrinsics.areEqual(this.cells, xlsxValueRow.cells) && this.hidden == xlsxValueRow.hidden) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Starts from the row index times 31, mixes in cells, then adds hidden's Boolean.hashCode,
        // so rows that are equal under equals hash alike.
        return Boolean.hashCode(this.hidden) + ConcurrentHelpers.mixObjectHash(this.cells, Integer.hashCode(this.rowIndex) * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return ConcurrentHelpers.appendBooleanAndString(")", new StringBuilder("XlsxValueRow(rowIndex=").append(this.rowIndex).append(", cells=").append(this.cells).append(", hidden="), this.hidden);
    }
}
