/*
 * Immutable value naming an inserted row by its table and rowid. Equality, hashing and label are
 * all built on those two fields.
 */
package app.viewer4;

import kotlin.jvm.internal.Intrinsics;

public final class InsertRowId implements Labeled {
    public final String table;
    public final long rowId;

    /**
     * Takes rowId first, then table. A null table throws.
     */
    public InsertRowId(long rowId, String table) {
        Intrinsics.checkNotNullParameter(table, "table");
        this.table = table;
        this.rowId = rowId;
    }

    @Override
    public final String label() {
        return this.table;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsertRowId)) {
            return false;
        }
        InsertRowId insertRowId = (InsertRowId) obj;
        return Intrinsics.areEqual(this.table, insertRowId.table) && this.rowId == insertRowId.rowId;
    }

    @Override
    public final int hashCode() {
        // Multiplies the table hash by 31 and adds Long.hashCode(rowId), so equal objects always
        // hash alike.
        return Long.hashCode(this.rowId) + (this.table.hashCode() * 31);
    }

    @Override
    public final String toString() {
        long rowId = this.rowId;
        return "Insert(table=" + this.table + ", rowid=" + rowId + ")";
    }
}
