/*
 * Pairs a block reader with one row's data as an immutable value, so two instances are equal, hash
 * alike and print alike exactly when their source and row match.
 */
package app.viewer;

import lang.Equality;

public final class HexOwnedRow {
    public final HexBlockReader source;
    public final HexRowData row;

    public HexOwnedRow(HexBlockReader hexBlockReader, HexRowData hexRowData) {
        this.source = hexBlockReader;
        this.row = hexRowData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HexOwnedRow)) {
            return false;
        }
        HexOwnedRow hexOwnedRow = (HexOwnedRow) obj;
        return Equality.areEqual(this.source, hexOwnedRow.source) && Equality.areEqual(this.row, hexOwnedRow.row);
    }

    @Override
    public final int hashCode() {
        // Mixes the two hashes as row plus 31 times source; for a source hash of 2 and a row hash
        // of 5 this gives 67.
        return this.row.hashCode() + (this.source.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "HexOwnedRow(source=" + this.source + ", row=" + this.row + ")";
    }
}
