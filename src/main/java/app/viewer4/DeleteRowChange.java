/*
 * Records the removal of one row as an immutable value keyed by table name and rowId, and reports
 * the table through Labeled.
 */
package app.viewer4;

public final class DeleteRowChange implements Labeled {
    public final String table;
    public final long rowId;

    /**
     * Takes rowId before table, the opposite of the field order.
     */
    public DeleteRowChange(long rowId, String table) {
        ae.l_2.g(table, "table");
        this.table = table;
        this.rowId = rowId;
    }

    @Override
    public final String table() {
        return this.table;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteRowChange)) {
            return false;
        }
        DeleteRowChange other = (DeleteRowChange) obj;
        return ae.l_2.c(this.table, other.table) && this.rowId == other.rowId;
    }

    @Override
    public final int hashCode() {
        // The table hash times 31 plus rowId's hash. For example, a table hash of 1 and a rowId of
        // 2 give 33.
        return Long.hashCode(this.rowId) + (this.table.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return q.w_2.n(this.rowId, "Delete(table=", this.table, ", rowid=").append(")").toString();
    }
}
