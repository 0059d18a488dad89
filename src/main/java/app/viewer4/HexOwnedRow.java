/*
 * Pairs a FileBlockReader with one HexRowData as a value object. Two instances are equal when both
 * fields compare equal under ae.l_2.c.
 */
package app.viewer4;

public final class HexOwnedRow {
    public final FileBlockReader source;

    public final HexRowData row;

    public HexOwnedRow(FileBlockReader source, HexRowData row) {
        this.source = source;
        this.row = row;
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
        if (!ae.l_2.c(source, hexOwnedRow.source)) {
            return false;
        }
        if (!ae.l_2.c(row, hexOwnedRow.row)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here, since hashCode is called on each. For example, source
        // hash 7 and row hash 5 give 7 * 31 + 5 = 222.
        int hash = source.hashCode() * 31;
        return row.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "HexOwnedRow(source=" + source + ", row=" + row + ")";
    }
}
