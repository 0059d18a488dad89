/*
 * Value naming one row to delete by table name and rowid, with the table name also returned as its
 * Labelled label.
 */
package app.document2;

public final class DeleteOp implements Labelled {
    public final String table;
    public final long rowid;

    /**
     * Takes rowid first and table second, the reverse of field order; table goes through le.k_2.g
     * before it is stored.
     */
    public DeleteOp(long rowid, String table) {
        le.k_2.g(table, "table");
        this.table = table;
        this.rowid = rowid;
    }

    @Override
    public final String label() {
        return this.table;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteOp)) {
            return false;
        }
        DeleteOp deleteOp = (DeleteOp) other;
        if (le.k_2.c(this.table, deleteOp.table)) {
            return this.rowid == deleteOp.rowid;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Table hash times 31 plus the rowid hash, matching the two fields equals compares.
        return (this.table.hashCode() * 31) + Long.hashCode(this.rowid);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Delete(table=" + this.table + ", rowid=" + this.rowid + ')';
    }
}
