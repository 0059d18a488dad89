/*
 * Value key for one cell of an SQLite table, made of the table name, rowid and column index, with
 * equality, hashing and a readable form over all three fields.
 */
package app.viewer;

import format.BoxFormatter;
import geom.Intrinsics;
import shared.reader.HashCombiner;
import strings.StringBuilders;

public final class CellDraftTarget {
    public final int column;
    public final long rowId;
    public final String table;

    public CellDraftTarget(int i, long j, String str) {
        Intrinsics.g(str, "table");
        this.table = str;
        this.rowId = j;
        this.column = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CellDraftTarget)) {
            return false;
        }
        CellDraftTarget cellDraftTarget = (CellDraftTarget) obj;
        return Intrinsics.c(this.table, cellDraftTarget.table) && this.rowId == cellDraftTarget.rowId && this.column == cellDraftTarget.column;
    }

    public final int hashCode() {
        // The table name and rowId are folded through HashCombiner, then the column's hash is
        // added. Two cells that differ only by column therefore get different hashes.
        return Integer.hashCode(this.column) + HashCombiner.combine(this.table.hashCode() * 31, 31, this.rowId);
    }

    public final String toString() {
        // For table t, rowid 5 and column 2 this yields SqliteCellDraftTarget(table=t, rowid=5,
        // col=2).
        StringBuilder sbBuildPrefix = StringBuilders.buildPrefix(this.rowId, "SqliteCellDraftTarget(table=", this.table, ", rowid=");
        return BoxFormatter.appendTail(this.column, ", col=", ")", sbBuildPrefix);
    }
}
